/*
 * Every callback starts RecoveringActivity from the stored activity, so each progress report makes
 * its own start call. No throttling or deduplication happens here.
 */
package com.solrenia.seach.activity.file;

import com.solrenia.seach.activity.restore.RecoveringActivity;

import scan.ScanCallback;

/**
 * Passes each scan result, progress and both strings unchanged to RecoveringActivity.
 */
public final class FileScanProgressListener implements ScanCallback {
    public final FileScanActivity activityRef;

    public FileScanProgressListener(FileScanActivity activity) {
        this.activityRef = activity;
    }

    @Override
    public final void onScanResult(int progress, String fileType, String filePath) {
        RecoveringActivity.start(activityRef, fileType, filePath, progress);
    }
}
