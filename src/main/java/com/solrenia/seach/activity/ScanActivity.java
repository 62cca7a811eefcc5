/*
 * Runs a media scan screen. onCreate reads the scan type (falling back to "photo") and an SD-card
 * flag from the launch Intent, sets the heading, and attaches a photo or video scan fragment. That
 * fragment reports back through the ScanCallback methods. onCreate also preloads three ad
 * placements and shows a progress dialog that the user cannot cancel. Progress callbacks write
 * into that dialog, and onScanFinished dismisses it. onConfirmExit and the back icon both open a
 * confirmation dialog; confirming stops the scan through ControllerModel, shows a loaded back
 * interstitial and finishes.
 */
package com.solrenia.seach.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import storage.KeyValueStore;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.base.BaseActivity;
import com.solrenia.seach.databinding.ActivityScanBinding;
import com.solrenia.seach.fragment.ScanBaseFragment;
import com.solrenia.seach.fragment.ScanPhotoFragment;
import com.solrenia.seach.fragment.ScanVideoFragment;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.AdHelper;

import ads.AdManager;
import ads.AdSlot;

import np.NPFog;

import qb.LoadingDialog;

public class ScanActivity extends BaseActivity implements ScanBaseFragment.ScanCallback, View.OnClickListener {

    /**
     * These keys are written by createIntent and read by onCreate, so a key renamed on only one
     * side is silently lost and the default value is used.
     */
    public static final String EXTRA_SCAN_TYPE = "scan_type";
    public static final String EXTRA_IS_SD_CARD = "is_sd_card";

    /**
     * Set once in onCreate and then used for the heading, for the choice of fragment and as the
     * argument passed to RestoreActivity.
     */
    public String scanType = "";
    public boolean isSdCard = false;
    public LoadingDialog loadingDialog;

    public ActivityScanBinding binding;

    public static void startScan(Context context, String scanType, boolean isSdCard) {
        context.startActivity(createIntent(context, scanType, isSdCard));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBar(getResources().getColor(NPFog.d(2126723809)));
        binding = DataBindingUtil.setContentView(ScanActivity.this, R.layout.activity_scan);
        binding.setOnClickListener(this);

        Intent intent = getIntent();
        String scanTypeExtra = intent.getStringExtra(EXTRA_SCAN_TYPE);
        // A missing or empty extra becomes "photo". A non-empty value other than "photo" or
        // "video" gets the default heading but no fragment.
        scanType = TextUtils.isEmpty(scanTypeExtra) ? "photo" : scanTypeExtra;
        isSdCard = intent.getBooleanExtra(EXTRA_IS_SD_CARD, false);
        updateTitle();
        addScanFragment();
        loadAds();
        // The dialog is built here and kept until onDestroy. onScanFinished and onItemChanged use
        // loadingDialog without a null check, so they assume this has run.
        showProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing before the window is gone avoids a leaked dialog. Nulling the field makes
        // later setDialogProgress calls no-ops.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onFoundCountChanged(int count, int type) {
        // Posted through runOnUiThread so the dialog is only touched on the main thread, whichever
        // thread the fragment reports from.
        runOnUiThread(() -> setDialogProgress(count));
    }

    /**
     * Same as createIntent with isSdCard fixed to false.
     */
    public static Intent createIntentNoSdCard(Context context, String scanType) {
        return createIntent(context, scanType, false);
    }

    public static Intent createIntent(Context context, String scanType, boolean isSdCard) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(EXTRA_SCAN_TYPE, scanType);
        intent.putExtra(EXTRA_IS_SD_CARD, isSdCard);
        return intent;
    }

    @Override
    public void onConfirmExit() {
        showConfirmDialog();
    }

    @Override
    public void onScanFinished(int found, int type) {
        // The dialog is dismissed first in both branches. Then, if the stored isUpload flag is
        // false (also its default when never stored), an interstitial is shown through AdHelper;
        // if it is true, only a toast appears.
        loadingDialog.dismiss();
        if(!KeyValueStore.get("isUpload",false)) {
            runOnUiThread(() -> showAd());
            return;
        }
        ToastUtils.showShort(getString(NPFog.d(2128033828)));
    }

    @Override
    public void onItemChanged(int moved, int total) {
        // Looks up two counters inside the progress dialog layout and writes the raw numbers, so
        // moved 3 of total 10 shows "3" and "10".
        TextView tvCurrent = loadingDialog.findViewById(NPFog.d(2127511265));
        TextView tvTotal = loadingDialog.findViewById(NPFog.d(2127511468));
        tvTotal.setText(String.valueOf(total));
        tvCurrent.setText(String.valueOf(moved));
    }

    @Override
    public void onEmptyChanged(boolean isEmpty) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            showConfirmDialog();
        } else if (id == R.id.tv_fix_now) {
            // RestoreActivity is started before the interstitial is requested, so the ad, if one
            // is loaded, appears over the new screen.
            RestoreActivity.start(this, scanType);
            showInsertAd("insert_other");
        }
    }

    public void loadAds() {
        // Preloading lets showInsertAd find a ready slot for insert_other and insert_back later;
        // rewarded_other is loaded but not shown from this class.
        AdManager
                .getInstance(this)
                .loadAd("rewarded_other",
                        "insert_other",
                        "insert_back");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void showAd() {
        AdHelper.getInstance().showInterstitial(this);
    }

    public final void updateTitle() {
        if (scanType != null) {
            switch (scanType) {
                case "photo":
                    binding.statusText.setText(getString(NPFog.d(2128033826)));
                    break;
                case "video":
                    binding.statusText.setText(getString(NPFog.d(2128033852)));
                    break;
                default:
                    binding.statusText.setText(getString(NPFog.d(2128033830)));
                    break;
            }
        }
    }

    /**
     * Two independent exact, case-sensitive string checks; at most one can match, so at most one
     * fragment goes into scan_container.
     */
    public final void addScanFragment() {
        if (scanType.equals("photo")) {
            ScanBaseFragment fragment = ScanPhotoFragment.newInstance(isSdCard);
            fragment.setCallback(this);
            addFragment(R.id.scan_container, fragment);
        }

        if (scanType.equals("video")) {
            ScanBaseFragment fragment = ScanVideoFragment.newInstance(isSdCard);
            fragment.setCallback(this);
            addFragment(R.id.scan_container, fragment);
        }
    }

    public void setDialogProgress(int index) {
        // Guards against progress arriving before the dialog exists or after onDestroy cleared it.
        if (loadingDialog != null) {
            loadingDialog.setProgress(index);
        }
    }

    public void stopAndExit(SweetAlertDialog alertDialog) {
        // The stop flag and mediaSize reset go into ControllerModel before finish, so the scan and
        // its count stop even though this screen is closing.
        ControllerModel.setStop(true);
        ControllerModel.mediaSize=0;
        alertDialog.dismiss();

        showInsertAd("insert_back");

        finish();
    }

    public final void showInsertAd(String placement) {
        // Only an ad already loaded for the placement is shown; if loading has not finished,
        // nothing is shown and the caller carries on.
        AdSlot slot = AdManager.getInstance(this).getLoadedAd(placement);
        if (slot != null) {
            AdManager.getInstance(this).showInterstitial(this, slot, null);
        }
    }

    public final void showConfirmDialog() {
        SweetAlertDialog alertDialog = new SweetAlertDialog(this, 6).setTitleText(getResources().getString(NPFog.d(2128034466)))
                .setContentText(getResources().getString(NPFog.d(2128034388)))
                .setCancelText(getResources().getString(NPFog.d(2128034748))).setConfirmText(getResources().getString(NPFog.d(2128034747))).showCancelButton(true);
        if (alertDialog != null) {
            alertDialog.show();
            // Cancel only closes the dialog and the scan keeps running; confirm goes through
            // stopAndExit.
            alertDialog.setCancelClickListener(dialog -> dialog.cancel());
            alertDialog.setConfirmClickListener(dialog -> stopAndExit(dialog));
        }
    }

    public final void showProgressDialog() {
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        // The dialog is built only once and then reused on later calls. With cancelable and
        // canceledOnTouchOutside both false, only code can dismiss it.
        if (loadingDialog == null) {
            LoadingDialog.Builder layoutBuilder = builder.layout(R.layout.dialog_scan_progress);
            layoutBuilder.cancelable = false;
            layoutBuilder.canceledOnTouchOutside = false;
            loadingDialog = layoutBuilder.setRadius(100).setHeight(300).build();
        }
        loadingDialog.show();
    }
}
