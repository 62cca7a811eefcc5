package com.solrenia.seach.activity.file;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdManager;

/**
 * Keeps the view and path from creation so FileScanActivity can act on them once the
 * interstitial finishes.
 */
public final class FileScanAdLoadListener implements AdManager.OnAdFinishListener {
    public final FileScanActivity activityRef;
    public final View viewRef;
    public final String path;

    public FileScanAdLoadListener(FileScanActivity activity, View view, String path) {
        this.activityRef = activity;
        this.viewRef = view;
        this.path = path;
    }

    @Override
    public final void onAdFinished(InterstitialAd ad) {
        activityRef.showViewerDialog(viewRef, path);
    }
}
