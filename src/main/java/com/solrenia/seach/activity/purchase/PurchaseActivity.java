/*
 * Subscription screen offering two products. Prices come from PriceStore and are redrawn when the
 * billing listener reports loaded product details, and a successful purchase finishes the screen.
 * Leaving without a subscription opens FreeThreeDayActivity with the same source. The listener is
 * registered with this activity in onCreate and removed in onDestroy. source is a static field set
 * by startWithSource just before the launch, so all instances share it and it holds the value from
 * the latest call.
 */
package com.solrenia.seach.activity.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b0_2;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.FreeThreeDayActivity;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.databinding.ActivityPurchaseBinding;
import com.solrenia.seach.model.ControllerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.AnalyticsTracker;

import billing.BillingListener;
import billing.BillingManager;

import np.NPFog;

import pricing.PriceStore;

public class PurchaseActivity extends BaseBindingActivity<ActivityPurchaseBinding> implements View.OnClickListener {

    public static String source;
    public ArrayList<Object> items;
    public BillingManager billingManager;
    public String selectedPlan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase;
    }


    public static void startWithSource(Context context, String from) {
        Intent intent = new Intent(context,PurchaseActivity.class);
        source = from;
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set after super.onCreate has run setupSystemBars, so the fullscreen flag is
        // applied on top of that setup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        billingManager = BillingManager.getInstance();
        billingManager.addListener(this, new BillingListener() {
            @Override
            public void onProductDetailsLoaded(@NonNull String tag, @NonNull List<b0_2> skuDetailsList, boolean isInApp) {
                super.onProductDetailsLoaded(tag, skuDetailsList, isInApp);
                // Prices are drawn once in onCreate and again here each time details arrive, so
                // the labels show what PriceStore holds after loading.
                refreshPrices(PurchaseActivity.this);
            }

            @Override
            public void onPurchaseSuccess(boolean silent) {
                // A successful purchase closes the screen directly through finish().
                PurchaseActivity.this.finish();
            }

            @Override
            public boolean onPurchase(Purchase purchase, boolean isAutoRenewing) {
                return super.onPurchase(purchase, isAutoRenewing);
            }

            @Override
            public void onError(@NonNull BillingManager.BillingTag tag, int errorCode, boolean force) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("responseCode", errorCode + "");
                param.put("tag", tag + "");
            }
        });

        updatePrices();

        binding.freeButton.setOnClickListener(this);
        binding.payNowButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);

    }

    @Override
    public void c() {
        // If checkSubs() is false, FreeThreeDayActivity starts with the static source and then
        // super.c() continues the inherited path. With an active subscription, only super.c()
        // runs.
        if (!ControllerModel.checkSubs()) {
            FreeThreeDayActivity.start(this, source);
        }
        super.c();
    }

    public final void updatePrices() {
        // Each lookup passes a product key plus a default string. The two results fill their
        // templates through String.format, one price per label.
        String weekly = PriceStore.getPrice("restore_data_free","$59.99");
        String annual = PriceStore.getPrice("restore_data_annual","$59.99");
        String freeTemplate = getString(NPFog.d(2128034446));
        String annualTemplate = getString(NPFog.d(2128034304));
        binding.freePriceText.setText(String.format(freeTemplate,weekly));
        binding.annualPriceText.setText(String.format(annualTemplate,annual));
    }


    @Override
    public void onDestroy() {
        // Removes the registration made with this activity in onCreate. The null check covers an
        // onDestroy that runs before billingManager is assigned.
        if (billingManager != null) {
            billingManager.removeListener(this);
        }
        super.onDestroy();
    }

    public static void refreshPrices(PurchaseActivity purchaseActivity) {
        purchaseActivity.updatePrices();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fb) {
            billingManager.launchPurchase(this, "restore_data_annual");
            // selectedPlan records which button started the purchase and is set after
            // launchPurchase returns. The next branch sets "_free".
            selectedPlan = "_pay_now";
            AnalyticsTracker.getInstance().logEvent("subscribe_now_click");
        } else if (id == R.id.f4) {
            billingManager.launchPurchase(this, "restore_data_free");
            selectedPlan = "_free";
            AnalyticsTracker.getInstance().logEvent("free_subscription_click");
        } else if (id == R.id.f2) {
            // Close finishes first and then applies the same subscription check as c() before
            // opening FreeThreeDayActivity.
            finish();
            if (!ControllerModel.checkSubs()) {
                FreeThreeDayActivity.start(this, source);
            }
        }
    }

}
