/*
 * Full-screen offer screen that starts the purchase of "restore_data_free" and shows its price
 * from remote config. When it is opened with the source "openPur", an already loaded interstitial
 * is taken in onCreate and shown in onActivityReady, and it is shown again when the close button
 * is pressed. A purchase-success callback from the billing listener finishes the screen. The
 * listener is registered in onCreate and removed in onDestroy.
 */
package com.solrenia.seach.activity;

import billing.BillingListener;
import billing.BillingManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import config.RemoteConfig;

import com.android.billingclient.api.Purchase;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.databinding.ActivityFreeThreeDayBinding;

import ads.AdManager;
import ads.AdSlot;

import analytics.AnalyticsTracker;

import java.util.HashMap;

import np.NPFog;

public class FreeThreeDayActivity extends BaseBindingActivity<ActivityFreeThreeDayBinding> implements View.OnClickListener {

    /**
     * Static, so every instance shares it and it keeps its value after the screen closes; each
     * onCreate overwrites it from the intent.
     */
    public static String fromSource;
    public BillingManager billingManager;
    public static final String FROM_KEY = "is_from";

    /**
     * Passing "openPur" as the source turns on the interstitial behaviour.
     */
    public static void start(Context context, String from) {
        Intent intent = new Intent(context, FreeThreeDayActivity.class);
        intent.putExtra(FROM_KEY, from);
        context.startActivity(intent);
    }

    /**
     * The interstitial is shown before the base class's own ready handling runs.
     */
    @Override
    public void onActivityReady() {
        // insertAd stays null when getLoadedAd returned nothing, and then no ad is shown.
        if ("openPur".equals(fromSource)) {
            if (insertAd != null) {
                AdManager.getInstance(this).showInterstitial(this, insertAd, null);
            }
        }
        super.onActivityReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_three_day;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar so the offer fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        fromSource = getIntent().getStringExtra(FROM_KEY);
        // The interstitial is only fetched for "openPur" opens; TextUtils.equals also handles a
        // missing extra without throwing.
        if (TextUtils.equals(fromSource, "openPur")) {
            loadInsertAd();
        }
        billingManager = BillingManager.getInstance();
        billingManager.addListener(FreeThreeDayActivity.this, new BillingListener() {

            @Override
            public void onPurchaseSuccess(boolean connected) {
                // Any purchase-success callback closes the screen, whatever the connected flag
                // says.
                FreeThreeDayActivity.this.finish();
            }

            @Override
            public void onError(@NonNull BillingManager.BillingTag tag, int responseCode, boolean acknowledgePurchase) {
                HashMap<String, String> properties = new HashMap<>();
                properties.put("responseCode", "" + responseCode);
                properties.put("tag", "" + tag);
            }

            @Override
            public boolean onPurchase(@NonNull Purchase purchase, boolean success) {

                // Keeps only the default handling.
                return super.onPurchase(purchase, success);
            }

        });

        // "$59.99" is only the fallback for "restore_data_free", the same key passed to
        // launchPurchase.
        String price = RemoteConfig.getString("restore_data_free", "$59.99");
        // The price string is placed into a formatted string resource.
        String str2 = getString(NPFog.d(2128034305));
        binding.k.setText(String.format(str2, price));
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the base teardown runs.
        if (billingManager != null) {
            billingManager.removeListener(FreeThreeDayActivity.this);
        }
        super.onDestroy();
    }

    @Override
    public void initViews() {

        // Both views go to onClick, which tells them apart by view id.
        binding.c.setOnClickListener(FreeThreeDayActivity.this);
        binding.b.setOnClickListener(FreeThreeDayActivity.this);

    }

    public final void closeScreen() {
        finish();
    }

    /**
     * Null when no interstitial was ready or when the screen was not opened from "openPur".
     */
    public AdSlot insertAd;

    public final void loadInsertAd() {
        insertAd = AdManager.getInstance(this).getLoadedAd("insert_other");
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.f3) {
            // 点击三日特权按钮
            billingManager.launchPurchase(this, "restore_data_free");
            // Logged when the purchase flow is launched, whether or not the purchase completes.
            AnalyticsTracker.getInstance().logEvent("free_subscription_click");
        } else if (id == R.id.f2) {
            // For "openPur" opens, closing shows the same interstitial again before the screen
            // finishes.
            if (TextUtils.equals(fromSource, "openPur")) {
                if (insertAd != null) {
                    AdManager.getInstance(this).showInterstitial(this, insertAd, null);
                }
            }
            closeScreen();
        }
    }

}
