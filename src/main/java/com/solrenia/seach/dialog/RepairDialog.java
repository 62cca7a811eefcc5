/*
 * Shows a repair progress popup whose figures come from ControllerModel.getMediaSize and a running
 * size kept under "RepairSize". A button adds to that size: subscribed, review-time or test users
 * get 500 once per day, and others get 50 per rewarded ad, up to 10 ads per day. The daily
 * counters are reset in loadRecord when the stored date is not today. Each addition saves the new
 * size and redraws, and a local "updateRepair" broadcast also redraws. Once the size reaches the
 * total, the popup switches to a done state that hides everything but knowButton.
 */
package com.solrenia.seach.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ads.AdManager;

import com.blankj.utilcode.util.ToastUtils;
import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.solrenia.seach.model.ControllerModel;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import np.NPFog;

import storage.KeyValueStore;

public class RepairDialog extends CenterPopupView implements View.OnClickListener {
    public BroadcastReceiver updateReceiver;

    public Button repairButton;
    public Button rewardButton;
    public Button knowButton;
    public TextView titleText;
    public TextView sizeText;
    public TextView dateText;
    public TextView progressText;
    public MaterialProgressBar progressBar;
    public TextView percentText;
    public Activity activity;
    public LocalBroadcastManager broadcastManager;
    /**
     * These keys and limits cover the two ways of adding size, and the int counters mirror the
     * values stored under the keys.
     */
    public final String rewardedCountKey="rewardedCountKey";
    public int rewardedCount=0;
    public final int maxRewardedCount=10;
    public final String vipSpeedCountKey="vipSpeedCountKey";
    public int vipSpeedCount=0;
    public final int maxVipSpeedCount=1;
    public final String repairDateKey="repairDate";
    /**
     * Day of the last counter reset, stored under repairDateKey.
     */
    public Date repairDate;

    public RepairDialog(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
        // Refreshes the display whenever "updateRepair" is broadcast locally. The receiver is
        // registered in onCreate and removed on dismiss, or when the activity is destroyed.
        updateReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action=intent.getAction();
                if(action.equals("updateRepair")){
                    refreshDisplay();
                }
            }
        };
    }

    @Override
    public void onCreate() {
        // initViews must come first because refreshDisplay writes to the views it finds. The
        // counters are read last and are first needed only on a click.
        initViews();
        refreshDisplay();
        registerReceiver();
        loadRecord();
    }

    public final void showCompleteState(float totalSize, float currSize) {
        // Below the total nothing is changed, so the progress views keep what refreshDisplay set.
        // Reaching or passing the total switches to the done state.
        if(currSize>=totalSize){
            repairButton.setVisibility(GONE);
            rewardButton.setVisibility(GONE);
            knowButton.setVisibility(VISIBLE);
            titleText.setText(activity.getString(NPFog.d(2128034735)));
            sizeText.setVisibility(GONE);
            dateText.setVisibility(GONE);
            progressText.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            percentText.setVisibility(GONE);
        }
    }

    public final void loadRecord(){
        // With no stored date the default is now, so a first run matches today and keeps the zero
        // counters.
        repairDate =KeyValueStore.get(repairDateKey, new Date(System.currentTimeMillis()));
        rewardedCount = KeyValueStore.get(rewardedCountKey, 0);
        vipSpeedCount = KeyValueStore.get(vipSpeedCountKey, 0);
        // Comparing yyyy/MM/dd strings in the default time zone ignores the time of day. For
        // example, 23:59 and 00:01 the next morning differ and trigger a reset.
        DateFormat format=new SimpleDateFormat("yyyy/MM/dd");
        Date today = new Date(System.currentTimeMillis());
        // the counters only apply to one day
        if (!format.format(today).equals(format.format(repairDate))) {
            KeyValueStore.put(repairDateKey, today);
            KeyValueStore.put(rewardedCountKey, 0);
            KeyValueStore.put(vipSpeedCountKey, 0);
            rewardedCount = 0;
            vipSpeedCount = 0;
        }
    }

    public final void refreshDisplay() {
        long mediaSize = ControllerModel.getMediaSize();
        // The repaired size is a plain number shown with the total's unit, with no conversion
        // applied to it.
        float currSize = KeyValueStore.get("RepairSize", 0f);
        DecimalFormat sizeFormat = new DecimalFormat("##0.00");
        String unit;
        float totalSize;
        // Above 1048576 bytes the total is in MB, otherwise in KB. For example, 5242880 bytes
        // gives 5.00MB and 512000 bytes gives 500.00KB.
        if (mediaSize > 1048576) {
            totalSize = mediaSize / 1048576.0f;
            unit = "MB";
        } else {
            totalSize = mediaSize / 1024.0f;
            unit = "KB";
        }
        // Totals under 1024 in the chosen unit are raised by 1024, so 5.00MB becomes 1029.00MB.
        // The progress ratio below uses this raised value.
        if(totalSize<1024){
            totalSize+=1024;
        }
        String sizeStr= activity.getString(NPFog.d(2128034750));
        // Each string resource is formatted with one argument: the number to two decimals followed
        // by the unit.
        sizeStr = String.format(sizeStr, sizeFormat.format(totalSize) + unit);
        titleText.setText(sizeStr);

        String restSizeStr= activity.getString(NPFog.d(2128034734));
        restSizeStr = String.format(restSizeStr, sizeFormat.format(currSize) + unit);
        sizeText.setText(restSizeStr);

        String scanStr= activity.getString(NPFog.d(2128034387));
        scanStr = String.format(scanStr, sizeFormat.format(currSize) + unit);
        percentText.setText(scanStr);

        updateProgress(totalSize, currSize);

        // Runs after the texts and progress are set, so the done state's visibility changes apply
        // last.
        showCompleteState(totalSize, currSize);
    }
    public final void initViews() {
        repairButton = findViewById(NPFog.d(2127510495));
        rewardButton = findViewById(NPFog.d(2127510471));
        knowButton = findViewById(NPFog.d(2127510464));
        titleText = findViewById(NPFog.d(2127510492));
        sizeText = findViewById(NPFog.d(2127510467));
        dateText = findViewById(NPFog.d(2127510466));
        progressText = findViewById(NPFog.d(2127510493));
        progressBar = findViewById(NPFog.d(2127510470));
        percentText = findViewById(NPFog.d(2127510465));

        rewardButton.setOnClickListener(this);
        repairButton.setOnClickListener(this);
        knowButton.setOnClickListener(this);
    }

    public final void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        IntentFilter filter = new IntentFilter();
        filter.addAction("updateRepair");
        broadcastManager.registerReceiver(updateReceiver, filter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The receiver is also removed in onDestroy, so it is taken off whichever of the two runs
        // first.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(updateReceiver);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(updateReceiver);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.d1;
    }

    public final void addRepairedSize(float increase) {
        // Reads, adds and writes back the shared value before redrawing. For example, 300 stored
        // plus 50 saves 350.
        float currSize = KeyValueStore.get("RepairSize", 0f);
        currSize += increase;
        KeyValueStore.put("RepairSize", currSize);
        refreshDisplay();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ix) {
            dismiss();
        } else if (id == R.id.j0) {
            // The flag is stored and "successKnow" is broadcast locally before this popup closes.
            KeyValueStore.put("successKnow", Boolean.TRUE);
            Intent intent = new Intent("successKnow");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            dismiss();
        } else if (id == R.id.j5) {
            // Passing any one of the three checks gives the 500 boost, limited to maxVipSpeedCount
            // per day. All other users go to the ad path, limited to maxRewardedCount per day.
            if (ControllerModel.checkSubs() || ControllerModel.isReviewTime() || ControllerModel.isTest()) {
                if(vipSpeedCount>=maxVipSpeedCount){
                    ToastUtils.showShort(activity.getString(R.string.g7));
                }
                else{
                    addRepairedSize(500f);
                    ToastUtils.showShort(activity.getString(NPFog.d(2128034732)));
                    vipSpeedCount+=1;
                    // Saved at once, so the daily limit still holds if the popup is created again
                    // the same day.
                    KeyValueStore.put(vipSpeedCountKey,vipSpeedCount);
                }
            }
            else{
                if(rewardedCount>= maxRewardedCount){
                    ToastUtils.showShort(activity.getString(R.string.g7));
                }
                else{
                    watchRewardAd();
                }
            }
        }
    }

    public void watchRewardAd() {
        AdManager.getInstance(activity).getLoadedAd("rewarded_other");
        AdManager.getInstance(activity).showRewardedAd(activity, "rewarded_other", new AdManager.RewardListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onRewarded(String type) {
                // Only a completed reward adds 50 and counts toward the daily limit. An ad closed
                // early changes nothing.
                addRepairedSize(50f);
                ToastUtils.showShort(activity.getString(NPFog.d(2128034732)));
                rewardedCount+=1;
                KeyValueStore.put(rewardedCountKey,rewardedCount);
            }
        });
    }

    public final void updateProgress(float totalSize, float currSize) {
        // The percent is truncated toward zero. For example, 350 of 1029 is 34.01, which becomes
        // 34, and the integer is also saved under "RepairProgress".
        int progress = (int) ((currSize / totalSize) * 100);
        progressBar.setProgress(progress);
        KeyValueStore.put("RepairProgress", progress);
    }
}
