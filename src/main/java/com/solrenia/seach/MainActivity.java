/*
 * Acts as the home screen of a media and file recovery app. Each tile click first passes a
 * permission gate in onClick, then starts a scan, a dialog, an ad, a purchase screen or another
 * activity, and logs a "main_click" analytics event. On creation it queries subscriptions and
 * in-app purchases, whose callbacks write entitlement flags into ControllerModel that later click
 * and back handling read. A simulated "repair" size grows on a three-second Handler loop and is
 * kept in KeyValueStore under "RepairSize", "RepairProgress" and "endTime", with each step
 * announced by an "updateRepair" local broadcast. A local receiver for "showGuide" and
 * "successKnow" refreshes the title bar, which starts that loop while an upload notice is pending.
 */
package com.solrenia.seach;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ads.AdManager;

import analytics.AnalyticsTracker;

import billing.BillingManager;
import billing.PurchasesCallback;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.game.recycle.bin.restore.data.R;
import com.google.android.gms.activity;
import com.lxj.xpopup.core.BasePopupView;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.IGuide;
import com.qw.curtain.lib.shape.RoundShape;
import com.solrenia.seach.activity.PersonalActivity;
import com.solrenia.seach.activity.ScanActivity;
import com.solrenia.seach.activity.base.BaseBindingActivity;
import com.solrenia.seach.activity.file.DuplicateFileActivity;
import com.solrenia.seach.activity.file.FileScanActivity;
import com.solrenia.seach.activity.purchase.PurchaseActivity3;
import com.solrenia.seach.activity.restore.MediaRestoreActivity;
import com.solrenia.seach.databinding.ActivityMainBinding;
import com.solrenia.seach.dialog.ExitTipDialog;
import com.solrenia.seach.dialog.MoreDialog;
import com.solrenia.seach.dialog.RefundDialog;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.AdHelper;
import com.solrenia.seach.util.PathUtils;
import com.solrenia.seach.util.PermissionHelper;

import app.ui.AppExitHelper;
import common.SessionManager;

import dialogs.CommonDialog;

import events.AppEvents;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yb.NotificationHelper;

import np.NPFog;

import storage.KeyValueStore;

import statusbar.StatusBarHelper;

import popupconfig.PopupOptions;
import popups.PopupFactory;

public class MainActivity extends BaseBindingActivity<ActivityMainBinding> implements View.OnClickListener {

    /**
     * Set in registerReceiver from onCreate and used again in onDestroy to unregister the same
     * receiver, so onDestroy relies on onCreate having reached registerReceiver.
     */
    public LocalBroadcastManager localBroadcastManager;

    public final long expiryTime = 1688400000000L;

    /**
     * Created and started in onCreate, then released and set to null in onDestroy.
     */
    public SessionManager sessionManager;

    public int repair = 0;

    /**
     * Bound to the thread that creates the activity, so repairTask and every tick it schedules run
     * on the main thread.
     */
    public final Handler handler = new Handler();

    /**
     * Holds the current repair tick and stays null until startRepair first runs. Both startRepair
     * and onDestroy take it off handler before it is replaced or dropped.
     */
    public Runnable repairTask = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * When the rating flag is unset, back shows an interstitial with true as its flag. Once rated,
     * back shows the exit dialog with finishActivity set instead.
     */
    @Override
    public void handleBack() {
        if (!ControllerModel.isRating()) {
            AdHelper.getAdHelper().interstitialShow(this, true);
        } else {
            ExitTipDialog.Builder builder = new ExitTipDialog.Builder(this);
            builder.finishActivity = true;
            builder.show();
        }
    }

    /**
     * Only request code 201 with RESULT_OK is handled here. It sets the test flag, the free
     * subscription flag and both in-app flags, then resets the title to the same default string
     * updateTitleBar uses. Every result is still passed to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                ControllerModel.setTest(true);
                ControllerModel.setSubsFree(true);
                ControllerModel.setInAppVideo(true);
                ControllerModel.setInAppData(true);
                binding.v.setTitle(R.string.kf);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns true when PermissionHelper reports the permissions present. Otherwise it starts the
     * request and returns false, so the caller must stop. The user's answer arrives later in the
     * callback, never as this return value.
     */
    public final boolean ensurePermissions(View view) {
        if (!PermissionHelper.hasPermissions(this)) {
            PermissionHelper.requestPermissions(this, new PermissionHelper.Callback() {
                @Override
                public void onGranted(List<String> grantedList) {
                    // 如果用户赋予了必要的权限请重新点击一次
                    int id = view.getId();
                    // After a grant, only the tiles that start the photo scan, the video scan and
                    // MediaRestoreActivity are clicked again. performClick re-enters onClick,
                    // which now passes the permission check.
                    if (id == R.id.qi
                            || id == R.id.qk
                            || id == R.id.qj) {
                        view.performClick();
                    }
                }

                @Override
                public void onDenied(List<String> permissionList, boolean isDoNotAskAgain) {
                    // The two toasts differ only by whether the user chose not to be asked again.
                    if (!isDoNotAskAgain) {
                        ToastUtils.showShort(getString(NPFog.d(2128033945)));
                    } else {
                        ToastUtils.showShort(getString(NPFog.d(2128033950)));
                    }
                }
            });
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {

        // Every click passes this gate first, whatever its view. A false result means a permission
        // request is now showing, and this click is dropped.
        if (!ensurePermissions(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.qi) {

            startScan("photo", false);

            AnalyticsTracker.getInstance().logEvent("main_click", "main_photo_restore");

        } else if (id == R.id.qk) {

            startScan("video", false);

            AnalyticsTracker.getInstance().logEvent("main_click", "main_video_restore");

        } else if (id == R.id.main_similar) {
            new ExitTipDialog.Builder(this).show();

            AnalyticsTracker.getInstance().logEvent("main_click", "main_app_redirect");

        } else if (id == R.id.main_refund) {
            // The subscription query starts first, but its callbacks update ControllerModel when
            // they run, so checkSubs reads the flags held at this moment. With a subscription, the
            // refund dialog opens and can be closed by back but not by a touch outside. Without
            // one, a toast shows and the purchase screen opens with the "refundPur" source.
            setupBilling();
            if (ControllerModel.checkSubs()) {
                BasePopupView refundDialog = new RefundDialog(this);
                PopupFactory.Builder builder = new PopupFactory.Builder(this);
                PopupOptions popupInfo = builder.options;
                popupInfo.dismissOnBackPressed = Boolean.TRUE;
                popupInfo.dismissOnTouchOutside = Boolean.FALSE;
                refundDialog.popupInfo = popupInfo;
                refundDialog.show();
            } else {
                ToastUtils.showShort(getString(NPFog.d(2128033986)));
                PurchaseActivity3.start(this, "refundPur");
            }

            AnalyticsTracker.getInstance().logEvent("main_click", "main_refund");

        } else if (id == R.id.main_whatsapp) {

            AnalyticsTracker.getInstance().logEvent("main_click", "main_manual_restore");

            // While an upload is pending and not yet acknowledged, as decided by
            // shouldShowUploadNotice, a rewarded ad is loaded and shown. Otherwise MoreDialog
            // opens.
            if (shouldShowUploadNotice()) {
                AdManager.getInstance(this).loadAd("rewarded_other");
                AdHelper.getAdHelper().rewardVideoShow(this);
            } else {
                BasePopupView moreDialog = new MoreDialog(this, this, false);
                PopupFactory.Builder builder = new PopupFactory.Builder(this);
                PopupOptions popupInfo = builder.options;
                popupInfo.dismissOnBackPressed = Boolean.TRUE;
                // Chained assignment sets both hasShadowBg and dismissOnTouchOutside to FALSE, so
                // the dialog has no dimmed background and only back closes it.
                popupInfo.hasShadowBg = popupInfo.dismissOnTouchOutside = Boolean.FALSE;
                moreDialog.popupInfo = popupInfo;
                moreDialog.show();
            }

        } else if (id == R.id.main_sd_card) {

            // Without an SD card the click ends at a toast and no dialog opens.
            if (!PathUtils.hasSdCard(this)) {
                ToastUtils.showShort(getResources().getString(NPFog.d(2128034472)));
                return;
            }

            // The dialog offers two choices. Each starts a scan with sdcard set to true and then
            // dismisses the dialog, so one choice opens exactly one scan.
            CommonDialog.Builder builder = new CommonDialog.Builder(this)
                    .setLayout(R.layout.d7);
            builder.cancelable = true;
            builder.canceledOnTouchOutside = true;
            final CommonDialog dialog = builder
                    .setWidth(200)
                    .setHeight(300)
                    .build();
            dialog.show();

            dialog.findViewById(NPFog.d(2127510443)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.this.startScan("photo", true);
                    dialog.dismiss();
                }
            });
            dialog.findViewById(NPFog.d(2127510437)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.this.startScan("video", true);
                    dialog.dismiss();
                }
            });

            AnalyticsTracker.getInstance().logEvent("main_click", "main_sd_scan");

        } else if (id == R.id.qj) {

            AnalyticsTracker.getInstance().logEvent("main_click", "main_recycle_bin");

            MediaRestoreActivity.start(this);

        } else if (id == R.id.p6) {

            PersonalActivity.launch(this);

        } else if (id == R.id.main_rating) {
            // A user already flagged as rated only sees a toast. Otherwise an interstitial is
            // shown with false, unlike the true passed from handleBack, and the review event is
            // logged.
            if (ControllerModel.isRating()) {
                ToastUtils.showShort(R.string.rg);
            } else {
                AdHelper.getAdHelper().interstitialShow(this, false);

                AnalyticsTracker.getInstance().logEvent("main_click", "main_review");
            }
        } else if (id == R.id.main_game) {
            // The address is kept Base64-encoded and decoded into a String with the platform
            // default charset on each click, then handed to AppExitHelper.openUrl.
            String encoded = "aHR0cHM6Ly9taW5pODAuY29tL1JlY3ljbGU2XzIzMDYxMy8=";
            byte[] decoded = Base64.decode(encoded.getBytes(), Base64.DEFAULT);
            String url = new String(decoded);
            AppExitHelper.openUrl(url);

            AnalyticsTracker.getInstance().logEvent("main_click", "main_game");

        } else if (id == R.id.ob) {

            // This entry and the next both open FileScanActivity and differ only in the mode
            // argument, 0 here and 1 below.
            AnalyticsTracker.getInstance().logEvent("main_click", "main_private");

            FileScanActivity.start(this, 0);
        } else if (id == R.id.o_) {

            AnalyticsTracker.getInstance().logEvent("main_click", "recent_files");

            FileScanActivity.start(this, 1);
        } else if (id == R.id.oc) {

            AnalyticsTracker.getInstance().logEvent("main_click", "main_photoduplicates");

            DuplicateFileActivity.start(this);
        } else if (id == R.id.pa) {
            PurchaseActivity3.start(this, "openPur");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activity.onCreate(this);

        super.onCreate(savedInstanceState);
        StatusBarHelper.fitToolbar(binding.x);
        // setupBilling runs before checkSubs, but its results arrive through callbacks, so the
        // check reads whatever flags ControllerModel already holds. If none reports a
        // subscription, the purchase screen opens at launch with "openPur".
        setupBilling();
        // The receiver is registered before updateTitleBar, so "showGuide" and "successKnow"
        // broadcasts from here on refresh the title.
        registerReceiver();
        boolean isVip = ControllerModel.checkSubs();
        if (!isVip) {
            PurchaseActivity3.start(this, "openPur");
        }

        sessionManager = SessionManager.getInstance();
        sessionManager.start();

        updateSdCardButton();
        updateTitleBar();

        new AppEvents.AppsFlyerEventBuilder().send();

        com.facebook.n_2.S(true);

        // On Android 13 and later, posting notifications needs a runtime grant.
        // registerForActivityResult must be called before the activity is started, so the request
        // is made here in onCreate, and the result goes to onNotificationPermissionResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityResultContracts.RequestPermission requestNotificationPermission = new ActivityResultContracts.RequestPermission();
                this.registerForActivityResult(requestNotificationPermission, this::onNotificationPermissionResult).launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }



    /**
     * Adds a full-width button over the content whose click throws a RuntimeException, producing a
     * crash on demand.
     */
    public final void addCrashTestButton() {
        Button crashButton = new Button(this);
        crashButton.setText("Crash!");
        crashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                throw new RuntimeException("Test Crash"); // Force a crash
            }
        });
        this.addContentView(crashButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }



    /**
     * Sets the same flags as a RESULT_OK for request 201, plus the free weekly subscription flag.
     * While the test flag is set, a failed subscription query in setupBilling leaves these flags
     * unchanged.
     */
    public final void enableTestMode() {
        ControllerModel.setTest(true);
        ControllerModel.setSubsFree(true);
        ControllerModel.setSubsFreeWeek(true);
        ControllerModel.setInAppVideo(true);
        ControllerModel.setInAppData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes onCreate finished, since sessionManager is only assigned there.
        sessionManager.release();
        sessionManager = null;
        localBroadcastManager.unregisterReceiver(receiver);
        // Removing repairTask ends the tick chain, so no more "updateRepair" broadcasts or
        // KeyValueStore writes happen after destroy.
        handler.removeCallbacks(repairTask);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // The native ad is requested on every start, so each return to this screen asks for it
        // again.
        loadNativeAd();
        super.onStart();
    }

    /**
     * All fourteen bound views share this activity as their listener, and onClick tells them apart
     * by view id.
     */
    @Override
    public void initViews() {
        binding.q.setOnClickListener(this);
        binding.o.setOnClickListener(this);
        binding.u.setOnClickListener(this);
        binding.s.setOnClickListener(this);
        binding.v.setOnClickListener(this);
        binding.r.setOnClickListener(this);
        binding.t.setOnClickListener(this);
        binding.p.setOnClickListener(this);
        binding.l.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        binding.k.setOnClickListener(this);
        binding.g.setOnClickListener(this);
        binding.f.setOnClickListener(this);
        binding.h.setOnClickListener(this);
    }



    /**
     * One tick adds repairSize / 20 / 4320, that is repairSize / 86400, to the stored size. So
     * 86400 ticks at three seconds each, 72 hours, take the size from 0 to repairSize. With
     * repairSize 2048, each tick adds about 0.0237.
     */
    private void updateRepairProgress(float repairSize) {
        float currentSize = KeyValueStore.get("RepairSize", 0f);
        float growth = repairSize / 20.0f / 4320.0f;
        currentSize = currentSize + growth;
        // startRepair has already added the minutes since "endTime", so time the activity was
        // not running still counts toward completion.
        if (finishRepairIfDone(repairSize, currentSize)) {
            return;
        }
        Intent intent = new Intent("updateRepair");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        KeyValueStore.put("RepairSize", currentSize);
        // endTime is rewritten on every unfinished tick, so estimateRepairSize later counts only
        // the minutes since the last tick.
        KeyValueStore.put("endTime", System.currentTimeMillis());
        // 未完成时每3秒更新一次
        handler.postDelayed(repairTask, 3000L);
    }

    /**
     * Once the current size reaches repairSize, it pins "RepairSize" to repairSize, writes 100 to
     * "RepairProgress" and broadcasts once more. The true result stops the chain in
     * updateRepairProgress and keeps startRepair from scheduling a tick. After this,
     * isRepairComplete returns true.
     */
    public final boolean finishRepairIfDone(float repairSize, float currentSize) {
        if (currentSize >= repairSize) {
            KeyValueStore.put("RepairSize", repairSize);
            KeyValueStore.put("RepairProgress", 100);
            Intent intent = new Intent("updateRepair");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            return true;
        }
        return false;
    }

    /**
     * Adds time-away growth at repairSize / 86400 per minute, the step a running loop adds every
     * three seconds, so time away advances 20 times slower. Example: 90 minutes away with
     * repairSize 1536 adds 1536 × 90 / 86400 = 1.6. Nothing is written here.
     */
    public final float estimateRepairSize(float repairSize) {
        long endTime = KeyValueStore.get(
                "endTime", System.currentTimeMillis());
        long now = System.currentTimeMillis();

        // Integer division drops partial minutes, so minutes is 0 for any gap under 60 seconds.
        // With no stored "endTime", the default is now, which also gives 0.
        long minutes = (now - endTime) / 1000 / 60;
        float growth = repairSize / 20.0f / 4320.0f * minutes;
        float currentSize = KeyValueStore.get("RepairSize", 0f);
        currentSize = currentSize + growth;
        return currentSize;
    }

    /**
     * In this class "RepairProgress" is only written as 100, by finishRepairIfDone, so this is
     * true only after a finished repair.
     */
    public boolean isRepairComplete() {
        int repairProgress = KeyValueStore.get("RepairProgress", 0);
        return repairProgress >= 100;
    }

    /**
     * Once complete, nothing happens. Otherwise repairSize is the media size in MiB above 1048576
     * bytes and in KiB at or below it, and any result under 1024 gets 1024 added. Example: 524288
     * bytes gives 512, raised to 1536; 3221225472 bytes gives 3072, which is kept.
     */
    public final void startRepair() {
        if (isRepairComplete()) {

        } else {
            long mediaSize = ControllerModel.getMediaSize();
            float repairSize = 0f;
            if (mediaSize > 1048576L) {
                repairSize = mediaSize / 1048576.0f;
            } else {
                repairSize = mediaSize / 1024.0f;
            }
            if (repairSize < 1024f) {
                repairSize += 1024f;
            }
            // The estimate including time away is checked and stored before the first tick. That
            // tick then writes "endTime", so those minutes are not added twice.
            if (finishRepairIfDone(repairSize, estimateRepairSize(repairSize))) {
                return;
            }

            KeyValueStore.put("RepairSize", estimateRepairSize(repairSize));
            final float size = repairSize;
            // repairTask is replaced on every call, so the earlier one is taken off the handler
            // first and only one tick chain runs.
            handler.removeCallbacks(repairTask);
            repairTask = () -> updateRepairProgress(size);
            handler.post(repairTask);

        }
    }






    public final void loadNativeAd() {
        // 提前加载原生广告
        AdManager.getInstance(MainActivity.this).showNative("native_other", binding.w);
    }

    public final void startScan(final String type, boolean sdcard) {
        ScanActivity.startScan(MainActivity.this, type, sdcard);
    }



    /**
     * Any intent with a non-empty "serviceSend" extra is toasted first, whatever its action.
     * "showGuide" also shows the guide overlay before refreshing the title. "successKnow" only
     * refreshes it, and through shouldShowUploadNotice the notice disappears once the stored
     * "successKnow" flag is true.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("serviceSend");
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            if (intent.getAction().equals("showGuide")) {
                showGuide(); // 显示引导操作界面
                updateTitleBar();
            }
            if (intent.getAction().equals("successKnow")) {
                updateTitleBar();
            }
        }
    };

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent through it within this
     * process reach the receiver.
     */
    public final void registerReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("successKnow");
        intentFilter.addAction("showGuide");
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    public static void startMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Hashes the first signing certificate with the "SHA" digest (SHA-1) and Base64-encodes it
     * with DEFAULT flags, which wrap lines and end with a newline. Returns null when no signature
     * is listed and the string "get error" on any exception, so a non-null result is not always a
     * key.
     */
    public static String getHashKey(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                String hashKey = Base64.encodeToString(digest.digest(), Base64.DEFAULT);
                LogUtils.e("HashKey:", hashKey);
                return hashKey;
            }
            return null;
        } catch (Exception e) {
            return "get error";
        }
    }

    /**
     * Highlights one view with a rounded shape of radius 10 and lays a guide layout over the
     * screen. A view inside that layout dismisses the guide, and onDismiss does nothing.
     */
    public final void showGuide() {
        final Curtain curtain = new Curtain(this);
        curtain.with(findViewById(NPFog.d(2127509565)), true)
                .withShape(findViewById(NPFog.d(2127509565)), new RoundShape(10))
                .setTopView(R.layout.dx)
                .setCallBack(new Curtain.CallBack() {
                    @Override
                    public void onDismiss(IGuide controller) {
                    }

                    @Override
                    public void onShow(final IGuide controller) {
                        controller.findViewByIdInTopView(R.id.mn).setOnClickListener(view -> controller.dismissGuide());
                    }
                }).show();
    }

    /**
     * Called from onCreate and from the receiver. While an upload notice is pending, it swaps the
     * title and icon and calls startRepair, so each refresh restarts the tick chain from stored
     * values. Otherwise it restores the default title, the one onActivityResult also sets.
     */
    public final void updateTitleBar() {
        if (shouldShowUploadNotice()) {
            binding.v.setTitle(R.string.g3);
            binding.v.setIcon(R.drawable.m4);
            startRepair();
        } else {
            binding.v.setIcon(R.drawable.lz);
            binding.v.setTitle(R.string.kf);
        }
    }

    /**
     * True only when "isUpload" is stored true and "successKnow" is not. Both default to false, so
     * with neither stored no notice shows.
     */
    public boolean shouldShowUploadNotice() {
        return KeyValueStore.get("isUpload", Boolean.FALSE) && !KeyValueStore.get("successKnow", Boolean.FALSE);
    }

    /**
     * Picks the icon and the view's state-saving flag by whether PathUtils finds an SD card. It
     * runs only once, from onCreate.
     */
    public final void updateSdCardButton() {
        if (PathUtils.hasSdCard(this)) {
            binding.s.setSaveEnabled(true);
            binding.s.setIcon(R.drawable.m9);
        } else {
            binding.s.setSaveEnabled(false);
            binding.s.setIcon(R.drawable.m_);
        }
    }

    /**
     * Starts two queries. The subscription query's callback sets or clears the subscription flags,
     * and the in-app purchase query is handled by restorePurchases; both report only through
     * callbacks.
     */
    public final void setupBilling() {
        BillingManager.getInstance().querySubscriptions(this, new PurchasesCallback() {
            @Override
            public void onFailure() {
                // In test mode, flags set by enableTestMode or by request 201 survive a failed
                // query.
                if (!ControllerModel.isTest()) {
                    ControllerModel.setSubsFree(false);
                    ControllerModel.setSubsFreeWeek(false);
                    ControllerModel.setSubsAnnual(false);
                }
            }

            @Override
            public void onPurchases(@NonNull List<Purchase> purchases) {
                // Each id in pids maps to its purchase's orderId, and the whole map replaces
                // "_orderId" at the end. Ids missing from this result are dropped from storage,
                // and an empty list stores an empty map. Flags of products not listed keep their
                // old values.
                Map<String, String> map = new HashMap<>();
                for (Purchase purchase : purchases) {
                    List<String> pids = purchase.f();
                    // 订单号
                    String orderId = purchase.c();
                    int state = purchase.getPurchaseState();
                    for (String pid : pids) {
                        switch (pid) {
                            case "restore_data_free":
                                // Any state other than PURCHASED, such as PENDING, clears the
                                // flag.
                                boolean isFreeSubs = (state == Purchase.PurchaseState.PURCHASED);
                                ControllerModel.setSubsFree(isFreeSubs);
                                break;
                            case "3_free_weekly_pay":

                                // 判断当前时间戳的距离
                                long weekTime = ControllerModel.getFreeSubWeekTime();
                                // A stored start time above 0 that is at least 302400000 ms old
                                // (3.5 × 24 × 3600 × 1000) triggers the revenue report. The time
                                // is set to -1 first, so later queries skip this block and the
                                // report is sent once.
                                if (weekTime > 0) {
                                    long c = System.currentTimeMillis() - weekTime;
                                    // 3.5天
                                    if (c >= 302400000L) {
                                        ControllerModel.setFreeSubWeekTime(-1);

                                        String weekCode = ControllerModel.getProductCurrency("3_free_weekly_pay");
                                        long weekAmount = ControllerModel.getProductPriceLong("3_free_weekly_pay");

                                        double weekExc = ControllerModel.getExchangeRate(weekCode);
                                        // The stored price is divided by 1000000 and then by the
                                        // exchange rate. For example, 4990000 with a rate of 7.0
                                        // gives 4.99 and then about 0.713. The same bundle is
                                        // logged under five event names.
                                        double dollar = weekAmount / 1000000d;
                                        BigDecimal bigW = new BigDecimal(dollar);
                                        dollar = bigW.doubleValue();
                                        double newAmount = dollar / weekExc;

                                        Bundle weekBundle = new Bundle();
                                        weekBundle.putString("sku", "3_free_weekly_pay");
                                        weekBundle.putString("currency", weekCode);
                                        weekBundle.putDouble("value", newAmount);
                                        weekBundle.putDouble("exchange_rate", weekExc);
                                        AnalyticsTracker.getInstance().logBundleEvent("ltv_revenue", weekBundle);
                                        AnalyticsTracker.getInstance().logBundleEvent("ltv_revenue002", weekBundle);
                                        AnalyticsTracker.getInstance().logBundleEvent("ltv_revenue003", weekBundle);
                                        AnalyticsTracker.getInstance().logBundleEvent("ltv_revenue004", weekBundle);
                                        AnalyticsTracker.getInstance().logBundleEvent("ltv_revenue005", weekBundle);
                                    }
                                }

                                boolean isFreeWeekSubs = (state == Purchase.PurchaseState.PURCHASED);
                                ControllerModel.setSubsFreeWeek(isFreeWeekSubs);
                                break;
                            case "restore_data_annual":
                                boolean isFreeAnnualSubs = (state == Purchase.PurchaseState.PURCHASED);
                                ControllerModel.setSubsAnnual(isFreeAnnualSubs);
                                break;
                            default:
                                break;
                        }
                        map.put(pid, orderId);
                    }
                }

                // 订单保存数据持久化
                KeyValueStore.put("_orderId", map);
            }
        });

        BillingManager.instance.queryInAppPurchases(this, this::restorePurchases);
    }

    /**
     * Only PURCHASED entries count. For each "restore_data_price" id it acknowledges the purchase
     * with pToken and grants data, video and documents access. Other products are ignored, and
     * nothing here clears these flags.
     */
    private void restorePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String productId : purchase.f()) {
                if ("restore_data_price".equals(productId)) {
                    String pToken = purchase.i();
                    BillingManager.getInstance().acknowledgePurchase(MainActivity.this, pToken);
                    ControllerModel.setInAppData(true);
                    ControllerModel.setInAppVideo(true);
                    ControllerModel.setInAppDocuments(true);
                }
            }
        }
    }

    /**
     * On denial nothing happens, and no further request is made here.
     */
    private void onNotificationPermissionResult(Boolean granted) {
        // 显示常驻通知
        if (granted) {
            NotificationHelper.getInstance(this).showServiceNotification();
        }
    }

}
