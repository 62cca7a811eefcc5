/*
 * Screen that only supplies its layout; binding, system bars and c() handling come unchanged from
 * BaseBindingActivity's defaults.
 */
package com.solrenia.seach.activity.file;

import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.databinding.ActivityDeleteDfResultBinding;

public class DeletedDupFileActivity extends BaseBindingActivity<ActivityDeleteDfResultBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_df_result;
    }
}
