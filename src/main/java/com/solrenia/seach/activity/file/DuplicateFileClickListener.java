/*
 * Click listener that forwards each click, with the clicked view, to DuplicateFileActivity's
 * static bridge for the stored activity.
 */
package com.solrenia.seach.activity.file;

import android.view.View;

public final class DuplicateFileClickListener implements View.OnClickListener {
    public final DuplicateFileActivity activityRef;

    public DuplicateFileClickListener(DuplicateFileActivity activity) {
        this.activityRef = activity;
    }

    @Override
    public final void onClick(View v) {
        DuplicateFileActivity.bridgeOnClick(activityRef, v);
    }
}
