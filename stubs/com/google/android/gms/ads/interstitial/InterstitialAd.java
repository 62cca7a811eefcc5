package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for Google Mobile Ads' interstitial ad. No ad loads here, so no instance is made;
 * callers only pass it along.
 */
public abstract class InterstitialAd {
}
