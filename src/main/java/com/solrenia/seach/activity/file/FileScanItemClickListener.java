/*
 * Holds the activity given at construction and calls its onItemClick for every click with no
 * filtering, so any check on position is left to the activity's handler.
 */
package com.solrenia.seach.activity.file;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Relays adapter item clicks, with adapter, view and position, to FileScanActivity's
 * handler.
 */
public final class FileScanItemClickListener implements OnItemClickListener {
    public final FileScanActivity activityRef;

    public FileScanItemClickListener(FileScanActivity activity) {
        this.activityRef = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activityRef.onItemClick(adapter, view, position);
    }
}
