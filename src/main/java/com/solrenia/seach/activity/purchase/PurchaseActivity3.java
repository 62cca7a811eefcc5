/*
 * Single-product subscription screen for "3_free_weekly_pay". The price label comes from
 * PriceStore and is redrawn when product details load, and a successful purchase finishes the
 * screen. An unsubscribed user who tries to leave sees a non-cancelable ActionDialog instead. The
 * dialog's positive button launches the purchase, and its negative button runs the inherited c()
 * through callSuper. Unlike PurchaseActivity, the source arrives as the EXTRA_FROM intent extra
 * and is kept per instance.
 */
package com.solrenia.seach.activity.purchase;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b0_2;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.databinding.ActivityPurchase3Binding;
import com.solrenia.seach.dialog.action.ActionDialog;
import com.solrenia.seach.model.ControllerModel;

import java.util.List;

import analytics.AnalyticsTracker;

import billing.BillingListener;
import billing.BillingManager;

import listener.DialogButtonListener;

import np.NPFog;

import pricing.PriceStore;

public class PurchaseActivity3 extends BaseBindingActivity<ActivityPurchase3Binding> implements View.OnClickListener {
    public static final String EXTRA_FROM="is_from";
    public BillingManager billing;
    public String source;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase3;
    }

    public static void start(Context context,String from){
        Intent intent = new Intent(context,PurchaseActivity3.class);
        intent.putExtra(EXTRA_FROM,from);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The value is read from the intent, so a launch not made through start() leaves source
        // null.
        source = getIntent().getStringExtra(EXTRA_FROM);
        billing = BillingManager.getInstance();
        billing.addListener(this, new BillingListener() {
            @Override
            public void onProductDetailsLoaded(@NonNull String tag, @NonNull List<b0_2> skuDetailsList, boolean isInApp) {
                super.onProductDetailsLoaded(tag, skuDetailsList, isInApp);
                refreshPrices(PurchaseActivity3.this);
            }

            @Override
            public void onPurchaseSuccess(boolean silent) {
                PurchaseActivity3.this.finish();
            }

            @Override
            public boolean onPurchase(Purchase purchase, boolean isAutoRenewing) {
                return super.onPurchase(purchase, isAutoRenewing);
            }

            @Override
            public void onError(@NonNull BillingManager.BillingTag tag, int errorCode, boolean force) {
            }
        });

        updatePrice();

        binding.subscribeButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
    }

    public final void updatePrice() {
        String weekly = PriceStore.getPrice("3_free_weekly_pay","$13.99");
        String freeTemplate = getString(NPFog.d(2128034251));
        binding.priceText.setText(String.format(freeTemplate,weekly));


    }


    @Override
    public void c() {
        // With no subscription, the dialog replaces the inherited c() entirely, and that path then
        // runs only from the dialog's negative button. If checkSubs() is false, the dialog shows
        // and the method returns; if it is true, super.c() runs.
        if (!ControllerModel.checkSubs()){
            showSubscriptionDialog();
            return;
        }
        super.c();
    }

    public final void showSubscriptionDialog() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.cancelable=false;
        dialog.choiceListener = new DialogButtonListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                // Inside this anonymous class, super would refer to the listener's own superclass.
                // The private callSuper is what reaches the activity's inherited c().
                callSuper();
            }

            @Override
            public void onPositiveClick(Dialog dialog) {
                // Starts the same product purchase as the subscribe button but logs its own event
                // name.
                billing.launchPurchase(PurchaseActivity3.this,"3_free_weekly_pay");
                AnalyticsTracker.getInstance().logEvent("sub2_free_click");
            }
        };
        dialog.show();
    }

    private void callSuper() {
        // This goes to BaseBindingActivity.c(), which runs handleBack and so BaseActivity's c().
        // That path skips this class's subscription check.
        super.c();
    }

    @Override
    public void onDestroy() {
        // Removes the registration made with this activity in onCreate. The null check covers
        // billing never being assigned.
        if (billing != null) {
            billing.removeListener(this);
        }
        super.onDestroy();
    }

    public static void refreshPrices(PurchaseActivity3 purchaseActivity3) {
        purchaseActivity3.updatePrice();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fv) {
            billing.launchPurchase(this, "3_free_weekly_pay");
            AnalyticsTracker.getInstance().logEvent("subscribe_now_click");
        } else  if (id == R.id.fh) {
            // For a subscribed user, the close button does nothing here; otherwise it shows the
            // same dialog as c().
            if (!ControllerModel.checkSubs()) {
                showSubscriptionDialog();
            }
        }
    }
}
