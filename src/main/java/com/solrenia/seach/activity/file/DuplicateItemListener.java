/*
 * Adapter callback that forwards each chosen item, with its group position, to
 * DuplicateFileActivity's static bridge for the stored activity. It adds no checks on the position
 * or the item.
 */
package com.solrenia.seach.activity.file;

import com.solrenia.seach.adaper.DuplicateFileAdapter;
import com.solrenia.seach.model.duplicate.DuplicateBean;

public final class DuplicateItemListener implements DuplicateFileAdapter.DuplicateItemCallback {
    public final DuplicateFileActivity activityRef;

    public DuplicateItemListener(DuplicateFileActivity activity) {
        this.activityRef = activity;
    }

    @Override
    public final void onItemChosen(int groupPos, DuplicateBean item) {
        DuplicateFileActivity.bridgeOnItemChosen(activityRef, groupPos, item);
    }
}
