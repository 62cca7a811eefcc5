/*
 * Captures the fragment, clicked view, tag and position when the ad is requested, and on
 * onAdFinished hands them with the ad, which may be null, to ScanBaseFragment.openAfterAd.
 */
package callbacks;

import android.view.View;

import androidx.annotation.Nullable;

import ads.AdManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solrenia.seach.fragment.ScanBaseFragment;

/**
 * Runs when the interstitial before opening a scan item is over, and then opens that item.
 */
public final class AdClosedHandler implements AdManager.OnAdFinishListener {
    public final ScanBaseFragment fragment;
    public final View view;
    public final String tag;
    /**
     * Adapter position of the clicked item, fixed when the handler is made.
     */
    public final int position;

    public AdClosedHandler(ScanBaseFragment fragment, View view, String tag, int position) {
        this.fragment = fragment;
        this.view = view;
        this.tag = tag;
        this.position = position;
    }

    @Override
    public void onAdFinished(@Nullable InterstitialAd ad) {
        ScanBaseFragment.openAfterAd(fragment, view, tag, position, ad);
    }
}
