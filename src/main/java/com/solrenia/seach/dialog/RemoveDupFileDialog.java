/*
 * Shows a bottom sheet with one button that plays a rewarded ad and another that dismisses it. If
 * an ad is loaded for the "rewarded_rep" slot, it is shown with a listener that forwards onClose
 * and onRewarded to the listener given to the constructor. On a reward the sheet is also dismissed
 * and "ad_recovery_success" is logged. With no loaded ad, a toast is shown and nothing else
 * happens.
 */
package com.solrenia.seach.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ads.AdManager;

import analytics.AnalyticsTracker;

import com.blankj.utilcode.util.ToastUtils;
import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.BottomPopupView;

import np.NPFog;

@SuppressLint("ViewConstructor")
public class RemoveDupFileDialog extends BottomPopupView implements View.OnClickListener {
    public static final String TAG = "RestoreDialog";

    /**
     * May be null, and each forward in showRewardedAd checks for that.
     */
    public final AdManager.RewardListener listener;

    public RemoveDupFileDialog(@NonNull Context context, AdManager.RewardListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        initViews();
    }

    public final void initViews() {
        findViewById(NPFog.d(2127510100)).setOnClickListener(this);
        findViewById(NPFog.d(2127510091)).setOnClickListener(this);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.d5;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fy) {
            showRewardedAd();
        } else if (id == R.id.ff) {
            dismiss();
        }
    }

    public final void showRewardedAd() {
        // The popup's context must be an Activity, because the ad is shown against it.
        Activity activity = (Activity) getContext();
        // The returned object serves only as a null check, and showRewardedAd takes the slot name
        // again.
        Object rewardedAd = AdManager.getInstance(activity).getLoadedAd("rewarded_rep");
        if (rewardedAd == null) {
            ToastUtils.showShort(activity.getString(NPFog.d(2128034384)));
            return;
        }

        AdManager.getInstance(activity).showRewardedAd(activity, "rewarded_rep", new AdManager.RewardListener() {
            @Override
            public void onClose() {
                // Closing the ad only forwards onClose, so the sheet stays open after an
                // unrewarded view.
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onRewarded(String rewardType) {
                if (listener != null) {
                    listener.onRewarded(rewardType);
                }
                // The sheet closes only after a reward, and the reward is forwarded before it
                // closes.
                dialog.dismiss();
                AnalyticsTracker.getInstance().logEvent("ad_recovery_success");
            }
        });
    }
}
