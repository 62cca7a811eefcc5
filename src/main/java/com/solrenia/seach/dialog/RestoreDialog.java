/*
 * Bottom popup that offers two ways to unlock a data restore: watching a rewarded ad or buying the
 * "restore_data_price" product. onCreate looks up the views, registers a billing listener with the
 * shared BillingManager and then fills in the price. onDestroy removes that listener again, using
 * the same activity as the key. A completed purchase calls the caller's purchase callback and sets
 * the photo or video unlock flag in ControllerModel, chosen by dataType, while rewarded ad events
 * are forwarded to the caller's reward listener. Any purchase result, or an earned reward, closes
 * the popup.
 */
package com.solrenia.seach.dialog;

import ads.AdManager;
import analytics.AnalyticsTracker;
import billing.BillingListener;
import billing.BillingManager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import config.RemoteConfig;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ToastUtils;
import com.game.recycle.bin.restore.data.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.solrenia.seach.model.ControllerModel;

import np.NPFog;

public class RestoreDialog extends BottomPopupView implements BillingListener.PurchaseCallback,View.OnClickListener {
    public static final String TAG = "RestoreDialog";
    public final Activity activity;
    /**
     * Chooses the message text and which flag a purchase sets. "photo" and "video" are handled;
     * any other value leaves the layout's own message and sets no flag.
     */
    public String dataType = "";
    public TextView priceText;
    public TextView messageText;
    public BillingManager billingManager;
    public AdManager.RewardListener adListener;
    public BillingListener.PurchaseCallback purchaseListener;

    public RestoreDialog(@NonNull Context context,String type,BillingListener.PurchaseCallback purchaseListener,AdManager.RewardListener adListener) {
        super(context);
        // The cast needs an Activity context, so any other Context throws ClassCastException here.
        this.activity = (Activity) context;
        this.purchaseListener=purchaseListener;
        this.adListener=adListener;
        this.dataType=type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.d4;
    }

    @Override
    public void onCreate() {
        // initViews must run before updatePrice, because updatePrice writes into priceText, which
        // would still be null otherwise.
        initViews();
        setupBilling();
        updatePrice();
    }

    @Override
    public void onDestroy() {
        if (billingManager != null) {
            // Unregisters with the same activity that setupBilling passed to addListener.
            billingManager.removeListener(activity);
        }
    }

    public final void setupBilling() {
        BillingManager.initialize(true);
        billingManager=BillingManager.instance;
        billingManager.addListener(activity, new BillingListener() {
            @Override
            public void onPurchaseSuccess(boolean successful) {
            }

            @Override
            public void onError(@NonNull BillingManager.BillingTag tag, int responseCode, boolean error) {
            }

            @Override
            public boolean onPurchase(@NonNull Purchase purchase, boolean success) {
                // Only a successful result in the PURCHASED state notifies the caller and sets an
                // unlock flag. A pending or failed purchase skips both.
                if (success && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (purchaseListener != null) {
                        purchaseListener.onPurchaseSuccess();
                    }
                    if(dataType.equals("photo")){
                        ControllerModel.setInAppData(true);
                    }else if(dataType.equals("video")){
                        ControllerModel.setInAppVideo(true);
                    }
                }
                // This runs for every purchase result, so the popup also closes when the purchase
                // failed.
                dialog.dismiss();
                return super.onPurchase(purchase, success);
            }
        });
    }

    public final void updatePrice(){
        // The second argument is the default passed to RemoteConfig. Whichever string comes back
        // is inserted by String.format into the resource template, so with the default the label
        // shows "$19.99" inside that template.
        String price=RemoteConfig.getString("restore_data_price", "$19.99");
        String priceText_str=activity.getString(NPFog.d(2128034290));
        priceText.setText(String.format(priceText_str,price));
    }
    public final void initViews() {
        priceText=findViewById(NPFog.d(2127511177));
        messageText=findViewById(NPFog.d(2127511175));
        findViewById(NPFog.d(2127511178)).setOnClickListener(this);
        findViewById(NPFog.d(2127511180)).setOnClickListener(this);
        if(dataType!=null){
            switch (dataType){
                case "photo":
                    messageText.setText(activity.getString(NPFog.d(2128034253)));
                    break;
                case "video":
                    messageText.setText(activity.getString(NPFog.d(2128034252)));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v){
        if (v.getId() == R.id.ww) {
            requestRewardedAd();
        }else if(v.getId()==R.id.wq){
            // The product id passed here is the same key that updatePrice reads for the displayed
            // price.
            billingManager.launchPurchase(activity, "restore_data_price");
        }
    }

    public final void requestRewardedAd() {
        // The ad is shown only if one is already loaded for "rewarded_other". Otherwise only a
        // toast appears and the popup stays open.
        if (AdManager.getInstance(activity).getLoadedAd("rewarded_other") != null) {
            AdManager.getInstance(activity).showRewardedAd(activity, "rewarded_other", new AdManager.RewardListener() {
                @Override
                public void onClose() {
                    if (adListener!=null){
                        adListener.onClose();
                    }
                }

                @Override
                public void onRewarded(String adType) {
                    if (adListener!=null){
                        adListener.onRewarded(adType);
                    }
                    // Only an earned reward closes the popup and logs "ad_recovery_success". A
                    // close without a reward just forwards onClose.
                    dialog.dismiss();
                    AnalyticsTracker.getInstance().logEvent("ad_recovery_success");
                }
            });
        } else {
           ToastUtils.showShort(activity.getString(NPFog.d(2128034384)));
        }
    }

    @Override
    public void onBillingError(int i) {
    }

    @Override
    public void onPricesUpdated() {
        // Re-reads the configured price so the label follows price updates.
        updatePrice();
    }

    @Override
    public void onPurchaseSuccess() {

    }
}
