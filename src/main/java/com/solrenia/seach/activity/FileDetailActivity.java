/*
 * Shows the name, folder, size and modification date of one file whose path arrives in the
 * launching intent, and lets the user restore it either through an in-app purchase or by watching
 * a rewarded ad. The purchase, already-unlocked and reward paths all end in openDetectedFile,
 * which hands the file to FileVM. The view model's restore result, observed in onViewsReady,
 * drives onRestoreResult. onViewsReady uses fileVM, which only initViews assigns. The billing
 * listener added in setupBilling is removed in onDestroy.
 */
package com.solrenia.seach.activity;

import billing.BillingListener;
import billing.BillingManager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import config.RemoteConfig;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.activity.restore.MediaRestoreActivity;
import com.solrenia.seach.databinding.ActivityDocDetailBinding;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.AdHelper;
import com.solrenia.seach.vm.FileVM;

import ads.AdManager;

import analytics.AnalyticsTracker;

import t9.DateFormatter;
import t9.FileSizeFormatter;

import java.io.File;

import np.NPFog;

import statusbar.StatusBarHelper;

public class FileDetailActivity extends BaseBindingActivity<ActivityDocDetailBinding> {

    /**
     * The path is read back in onViewsReady, which closes the screen when it is empty or names a
     * missing file.
     */
    public static Intent createIntent(Context ctx, String path) {
        Intent intent = new Intent(ctx, FileDetailActivity.class);
        intent.putExtra(FILE_PATH_KEY, path);
        return intent;
    }

    /**
     * Assigned in onViewsReady; null before that, which openDetectedFile checks.
     */
    public File file;
    public FileVM fileVM;
    public static final String FILE_PATH_KEY = "key_file_path";
    public BillingManager billingManager;

    /**
     * The rating dialog appears only for users who have not rated yet. On success a toast is
     * shown, MediaRestoreActivity is opened and this screen finishes. A false result leaves the
     * screen as it is.
     */
    public void onRestoreResult(Boolean restored) {
        if (restored) {
            if (!ControllerModel.isRating()) {
                AdHelper.getInstance().showRatingDialog(this, false);
            }
        }
        if (restored) {
            ToastUtils.showShort(R.string.ja);
            MediaRestoreActivity.start(FileDetailActivity.this);
            finish();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRewardClick(View view) {
        showRewardedAd();
    }

    /**
     * Users who already hold a subscription or the documents unlock restore at once. Everyone else
     * starts the purchase of "restore_data_price", whose outcome arrives in the listener
     * registered by setupBilling.
     */
    public void onUnlockClicked(@NonNull View v) {
        if (ControllerModel.checkSubs() || ControllerModel.isInAppDocuments()) {
            openDetectedFile();
            return;
        }
        billingManager.launchPurchase(this, "restore_data_price");
    }

    public static void launch(Context context, String path) {
        context.startActivity(createIntent(context, path));
    }

    /**
     * Hides binding.m and shows binding.o once unlocked; nothing here reverses that.
     */
    public final void updateUnlockViews() {
        if (ControllerModel.checkSubs() || ControllerModel.isInAppDocuments()) {
            binding.m.setVisibility(View.GONE);
            binding.o.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener is keyed on this activity so onDestroy can remove the same registration.
     */
    public final void setupBilling() {
        billingManager = BillingManager.instance;
        billingManager.addListener(FileDetailActivity.this, new BillingListener() {
            @Override
            public boolean onPurchase(@NonNull Purchase purchase, boolean success) {
                // Only a successful callback whose purchase is in the PURCHASED state counts, so a
                // pending purchase unlocks nothing. The flag is stored first, so later checks in
                // onUnlockClicked and updateUnlockViews see it.
                if (success && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    ControllerModel.setInAppDocuments(true);
                    updateUnlockViews();
                    openDetectedFile();
                }
                // Returns whatever the base listener's default handling returns.
                return super.onPurchase(purchase, success);
            }

            @Override
            public void onPurchaseSuccess(boolean connected) {

            }

            @Override
            public void onError(@NonNull BillingManager.BillingTag tag, int responseCode, boolean acknowledgePurchase) {

            }

            @Override
            public void onPriceUpdated(boolean changed) {
                // Re-renders the price whenever billing reports a change.
                updatePriceText();
            }
        });
        // Sets the text once right away, before any price update arrives.
        updatePriceText();
    }

    public final void updatePriceText() {
        // Reads the same key that onUnlockClicked buys; "$19.99" is used only when remote config
        // has no value, and the price is formatted into a string resource template.
        String price = RemoteConfig.getString("restore_data_price", "$19.99");
        String stringBuilder = getString(NPFog.d(2128034290));
        binding.q.setText(String.format(stringBuilder, price));
    }

    /**
     * The result comes back later through the observed LiveData, not from this call.
     */
    public final void openDetectedFile() {
        if (file == null) return;
        fileVM.restoreFile(file);
    }

    /**
     * The rewarded ad preloaded in onViewsReady must already be loaded; if it is not, a toast is
     * shown instead of waiting.
     */
    public final void showRewardedAd() {
        if (AdManager.getInstance(this).getLoadedAd("rewarded_other") == null) {
            ToastUtils.showShort(getString(NPFog.d(2128034384)));
            return;
        }
        AdManager.getInstance(this).showRewardedAd(this, "rewarded_other", new AdManager.RewardListener() {
            // onClose also fires when the ad is dismissed early. This flag makes the file open
            // only after onRewarded has run.
            public boolean rewarded = false;

            @Override
            public void onClose() {
                if (rewarded) openDetectedFile();
            }

            @Override
            public void onRewarded(String placementId) {
                rewarded = true;
                // Logged as soon as the reward is granted, before the ad closes.
                AnalyticsTracker.getInstance().logEvent("ad_recovery_success");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (billingManager != null) {
            billingManager.removeListener(FileDetailActivity.this);
        }
    }

    @Override
    public void onViewsReady() {
        // An empty path or a file that does not exist closes the screen before ads, observers or
        // billing are set up, so later code can rely on file being set.
        String path = getIntent().getStringExtra(FILE_PATH_KEY);
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        file = new File(path);
        if (!file.exists()) {
            finish();
            return;
        }
        // Preloads the ad that showRewardedAd looks up under the same placement name.
        AdManager.getInstance(this).loadAd("rewarded_other");
        // The observer is bound to this activity's lifecycle and stops with it.
        fileVM.getRestoreResult().observe(this, this::onRestoreResult);

        setupBilling();

        binding.g.setText(file.getName());
        String dirName = FileUtils.getDirName(file);
        binding.k.setText(dirName);
        String size = FileSizeFormatter.format(file.length());
        binding.i.setText(size);
        String date = DateFormatter.format(file.lastModified(), "yyyy-MM-dd");
        binding.d.setText(date);
    }

    @Override
    public void initViews() {
        // ViewModelProvider returns the same FileVM for this activity across configuration
        // changes.
        fileVM = new ViewModelProvider(this).get(FileVM.class);

        StatusBarHelper.fitToolbar(binding.u);
        binding.u.setNavigationOnClickListener(this::onBackClick);
        binding.r.setOnClickListener(this::onRewardClick);

        // Both views share one handler.
        View.OnClickListener unlockClick = this::onUnlockClicked;
        binding.n.setOnClickListener(unlockClick);
        binding.o.setOnClickListener(unlockClick);

        // Applies the stored unlock state before any purchase happens.
        updateUnlockViews();
    }

}
