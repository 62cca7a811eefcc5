package com.solrenia.seach.activity.file;

import scan.ScanCallback;

/**
 * Passes each scan result, progress and both strings unchanged to FileScanActivity.
 */
public final class FileScanProgressListener implements ScanCallback {
    public final FileScanActivity activityRef;

    public FileScanProgressListener(FileScanActivity activity) {
        this.activityRef = activity;
    }

    @Override
    public final void onScanResult(int progress, String arg1, String arg2) {
        FileScanActivity.bridgeOpenRecovering(activityRef, progress, arg1, arg2);
    }
}
