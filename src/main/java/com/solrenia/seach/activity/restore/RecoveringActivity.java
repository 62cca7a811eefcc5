/*
 * Shows a progress screen while one file is recovered, then reports the outcome and opens
 * RestoreActivity. start passes the file type, path and list position as extras. onViewsReady
 * reads them, observes the view model's result and starts recoverFile. finishAfterMinDelay may
 * hold the screen for a randomly sized delay before finishWithResult shows a toast, posts the
 * position and leaves.
 */
package com.solrenia.seach.activity.restore;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.RestoreActivity;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.databinding.ActivityRecoveringBinding;
import com.solrenia.seach.util.RandomUtils;
import com.solrenia.seach.vm.RestoreMediaVM;

import bus.EventBus;

import np.NPFog;

import statusbar.StatusBarHelper;

/**
 * 文件恢复中
 */
public class RecoveringActivity extends BaseBindingActivity<ActivityRecoveringBinding>
{

    public RestoreMediaVM viewModel;

    public static void start(Context context, String fileType, String filePath, int position)
    {
        Intent starter = new Intent(context, RecoveringActivity.class);
        starter.putExtra("file_path", filePath);
        starter.putExtra("file_type", fileType);
        starter.putExtra("item_position", position);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_recovering;
    }

    private void onNavigationBack(View view)
    {
        onBackPressed();
    }

    @Override
    public void onViewsReady()
    {
        Intent intent = getIntent();
        final String fileType = intent.getStringExtra("file_type");
        final String realPath = intent.getStringExtra("file_path");
        // A missing position reads as -1 and is still posted at the end.
        final int position = intent.getIntExtra("item_position", -1);
        // Without a type or path no recovery starts and the screen stays open.
        if (TextUtils.isEmpty(fileType) || TextUtils.isEmpty(realPath))
        {
            return;
        }

        // elapsedRealtime is monotonic, so wall-clock changes do not skew the delay.
        final long startTime = SystemClock.elapsedRealtime();
        viewModel.getRecoverResult().observe(this, result -> finishAfterMinDelay(startTime, fileType, position, result));
        viewModel.recoverFile(fileType, realPath);
    }


    /**
     * Example: result after 1200 ms and a random pick of 4000 gives a 2800 ms wait, 4000 ms in
     * total. Results after 3000 ms or more finish at once.
     */
    private void finishAfterMinDelay(long startTime, String fileType, int position, String result)
    {
        // Keep the progress screen visible for a few seconds before finishing
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        if (elapsed < 3000)
        {
            long delay = RandomUtils.nextInt(3 * 1000, 5 * 1000) - elapsed;
            // Handler() binds to the calling thread's looper, here the one delivering the observer
            // callback.
            new Handler().postDelayed(() -> finishWithResult(fileType, position, result), delay);
            return;
        }


        finishWithResult(fileType, position, result);
    }

    public final void finishWithResult(String fileType, int position, String res)
    {
        ToastUtils.showShort(getString(NPFog.d(2128034020)) + res);
        EventBus.get("item_position", Integer.class).post(position);
        // The position is posted even if the activity is already finishing; only the navigation
        // and finish are skipped.
        if (this.isFinishing()) return;
        RestoreActivity.startWithRatingFlag(RecoveringActivity.this, fileType, true);
        finish();
    }

    @Override
    public void initViews()
    {
        // Created here because onViewsReady observes and calls this view model.
        viewModel = new ViewModelProvider(this).get(RestoreMediaVM.class);
        StatusBarHelper.fitToolbar(binding.c);
        binding.c.setNavigationOnClickListener(this::onNavigationBack);
    }
}
