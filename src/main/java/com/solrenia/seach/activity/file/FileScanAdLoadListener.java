package com.solrenia.seach.activity.file;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdManager;

/**
 * Keeps the view and placement from creation so FileScanActivity can act on them once the
 * interstitial finishes.
 */
public final class FileScanAdLoadListener implements AdManager.OnAdFinishListener {
    public final FileScanActivity activityRef;
    public final View viewRef;
    public final String placement;

    public FileScanAdLoadListener(FileScanActivity activity, View v, String str) {
        this.activityRef = activity;
        this.viewRef = v;
        this.placement = str;
    }

    @Override
    public final void onAdFinished(InterstitialAd ad) {
        activityRef.showViewerDialog(viewRef, placement);
    }
}
