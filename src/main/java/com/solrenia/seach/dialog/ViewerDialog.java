/*
 * Image viewer popup whose unlock button either returns the shown item to a ViewerResultListener
 * at once or starts an unlock request. The request is made through AdHelper.requestUnlock for
 * users with neither a subscription nor the in-app data unlock, and it passes this popup as both
 * purchase callback and reward listener. The result then comes back through onPurchaseSuccess, or
 * through onClose after onRewarded has set rewardEarned.
 */
package com.solrenia.seach.dialog;

import ads.AdManager;
import billing.BillingListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.AdHelper;

import np.NPFog;

import viewer.ViewerResultListener;

public class ViewerDialog extends ImageViewerPopupView implements BillingListener.PurchaseCallback, AdManager.RewardListener {
    public int position;
    public String url;
    public String extra;
    public ViewerResultListener resultListener;
    /**
     * Set by onRewarded and read in onClose, so an ad closed without earning its reward returns no
     * result.
     */
    public boolean rewardEarned;
    public Activity activity;

    public ViewerDialog(Context context, int position, String url, String extra, ViewerResultListener listener) {
        super(context);
        this.activity=(Activity) context;
        this.position = position;
        this.url = url;
        this.extra = extra;
        this.resultListener=listener;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_viewer;
    }

    @Override
    public void onCreate() {
        bindCloseButton();
    }
    public final void notifyResult() {
        // With no listener set, the result is dropped without any effect.
        if (this.resultListener == null) {
            return;
        }
        this.resultListener.onResult(this.position, this.url, this.extra);
    }

    private void onPayClick(View v) {
        // Either an active subscription or the in-app data flag skips the unlock request and
        // returns the result directly.
        if (!ControllerModel.checkSubs()&&!ControllerModel.isInAppData()) {
            AdHelper.getInstance().requestUnlock(this.activity, this.url, this, this);
            return;
        }
        notifyResult();
    }
    /**
     * 绑定解锁按钮：已订阅或已购买时直接返回结果，否则请求解锁。
     */
    public final void bindCloseButton() {
        findViewById(NPFog.d(2127511454)).setOnClickListener(this::onPayClick);
    }
    @Override
    public void onRewarded(String adType) {
        rewardEarned=true;
    }

    @Override
    public void onPurchaseSuccess() {
        notifyResult();
    }

    @Override
    public void onBillingError(int i) {
    }

    @Override
    public void onClose() {
        if(rewardEarned){
            notifyResult();
        }
    }

    @Override
    public void onPricesUpdated() {
    }
}
