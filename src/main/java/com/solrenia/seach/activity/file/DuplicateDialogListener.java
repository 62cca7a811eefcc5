/*
 * Confirm callback that hands a dialog confirmation to DuplicateFileActivity's static bridge with
 * the stored activity; cancelling does nothing.
 */
package com.solrenia.seach.activity.file;

import callback.ConfirmCallback;

public final class DuplicateDialogListener implements ConfirmCallback {
    public final DuplicateFileActivity activityRef;

    public DuplicateDialogListener(DuplicateFileActivity activity) {
        this.activityRef = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public final void onConfirm() {
        DuplicateFileActivity.bridgeOnDialogConfirm(activityRef);
    }
}
