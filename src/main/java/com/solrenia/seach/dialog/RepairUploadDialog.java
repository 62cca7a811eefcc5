/*
 * Shows a percentage that starts at 3 and grows by 13 every two seconds on the handler until it
 * reaches 100, then dismisses itself. Dismissing, by the timer or otherwise, shows a tip dialog
 * whose confirm starts MainActivity. It also stores "isUpload", saves the media size, broadcasts
 * "showGuide" locally and cancels pending ticks.
 */
package com.solrenia.seach.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.solrenia.seach.MainActivity;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.AdHelper;

import np.NPFog;

import storage.KeyValueStore;

public class RepairUploadDialog extends CenterPopupView {
    /**
     * The no-argument constructor binds to the creating thread's looper, so ticks run on that
     * thread.
     */
    public final Handler handler = new Handler();
    public TextView progressText;
    public Runnable progressRunnable = null;
    public int progress = 3;
    public Activity activity;

    public RepairUploadDialog(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    /**
     * Each tick shows the value and then reschedules itself. Once the value has been clamped to
     * 100 and the popup dismissed, no further tick is posted.
     */
    private void scheduleProgress() {
        updateProgress();
        if (progress == 100) {
            return;
        }
        handler.postDelayed(progressRunnable, 2000);
    }

    @Override
    public void onCreate() {
        // startProgress only posts, so the first tick runs after onCreate returns, when
        // progressText is already found.
        startProgress();
        progressText = findViewById(NPFog.d(2127511226));
    }

    public final void startProgress() {
        progressRunnable = () -> scheduleProgress();
        handler.post(progressRunnable);
    }

    public final void updateProgress() {
        // The values run 3, 16, 29 ... 94, then 107 is clamped to 100. That tick shows 100% and
        // dismisses, about 16 seconds after the first.
        if (progress >= 100) {
            progress = 100;
        }
        progressText.setText(progress + "%");
        if (progress >= 100) {
            dismiss();
        } else {
            progress += 13;
        }
    }

    public final void saveUploadState() {
        KeyValueStore.put("isUpload", Boolean.TRUE);
        ControllerModel.saveMediaSize();
        Intent intent = new Intent("showGuide");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.d3;
    }

    @Override
    public void dismiss() {
        AdHelper.getInstance().showTipDialog(activity, this.activity.getString(NPFog.d(2128034725)), this.activity.getString(NPFog.d(2128034730)),
                this.activity.getString(NPFog.d(2128034724)), new TipDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        MainActivity.startMainActivity(activity);
                    }
                });
        saveUploadState();
        // Clearing all callbacks stops the timer when dismiss is called before 100 is reached.
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }
}
