/*
 * Result screen shown after a delete. startWithDeleteCount passes the count as the "delete_num"
 * extra, and onViewsReady formats it into the title and fills the ad container with the
 * "native_rep" native ad. Tapping the left image opens MainActivity.
 */
package com.solrenia.seach.activity.file;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.MainActivity;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.databinding.ActivityDeleteFinishBinding;

import ads.AdManager;

import np.NPFog;

import statusbar.StatusBarHelper;

public class DeleteFinishActivity extends BaseBindingActivity<ActivityDeleteFinishBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_finish;
    }

    @Override
    public void initViews() {
        StatusBarHelper.fitToolbar(binding.toolbar);
        setupToolbar(binding.toolbar);
        binding.leftImage.setOnClickListener(v -> {
            returnToMain(v);
        });
    }

    private void returnToMain(View view) {
        MainActivity.startMainActivity(this);
        // finish() takes this screen off the stack once MainActivity has been started.
        finish();
    }

    @Override
    public void onViewsReady() {
        // A missing extra reads as 0. For example, startWithDeleteCount(ctx, 3) puts 3 into the
        // formatted title.
        int num = getIntent().getIntExtra("delete_num", 0);
        binding.titleText.setText(getString(NPFog.d(2128034392), num));
        AdManager.getInstance(this).showNative("native_rep",binding.adView);
    }

    public static void startWithDeleteCount(Context context, int num) {
        Intent intent = new Intent(context, DeleteFinishActivity.class);
        intent.putExtra("delete_num", num);
        context.startActivity(intent);
    }

}
