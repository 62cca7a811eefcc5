/*
 * Sequences ads and prompts for the screens. Interstitial entry points go through
 * showInterstitialThen, which shows a loaded interstitial and runs the follow-up from its
 * callback, or runs the follow-up at once when none is loaded. The rewarded repair start opens the
 * upload dialog only after the reward has arrived and the ad has closed. The class is a stateless
 * singleton reachable through two getters, so every screen shares one instance.
 */
package com.solrenia.seach.util;

import android.app.Activity;

import ads.AdManager;
import ads.AdSlot;

import billing.BillingListener;

import com.solrenia.seach.dialog.RatingDialog;
import com.solrenia.seach.dialog.RepairDialog;
import com.solrenia.seach.dialog.RepairTipDialog;
import com.solrenia.seach.dialog.RepairUploadDialog;
import com.solrenia.seach.dialog.RestoreDialog;
import com.solrenia.seach.dialog.ScoreDialog;
import com.solrenia.seach.dialog.TipDialog;
import com.solrenia.seach.model.ControllerModel;

/**
 * Joins the screens to the ads and to the app's own prompts: an interstitial (when one is loaded)
 * before the rating and repair prompts, the rewarded repair start, and the unlock dialog. With no
 * ad loaded, each call goes straight to its prompt.
 */
public final class AdHelper {
    /**
     * Placement keys passed to AdManager. The back key serves only the exit path; the others serve
     * every other interstitial and the rewarded repair.
     */
    public static final String INSERT_BACK = "insert_back";
    public static final String INSERT_OTHER = "insert_other";
    public static final String REWARDED_OTHER = "rewarded_other";

    private static final AdHelper INSTANCE = new AdHelper();

    private AdHelper() {
    }

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    public static AdHelper getAdHelper() {
        return INSTANCE;
    }

    /**
     * Shows an interstitial, then the rating dialog. For exit (the back path of the main screen)
     * the back interstitial is used and closing the rating dialog finishes the activity.
     */
    public void interstitialShow(Activity activity, boolean exit) {
        // With exit true, INSERT_BACK is used, followed by a RatingDialog with finishOnClose true.
        // With exit false, INSERT_OTHER is used and the dialog leaves the activity open.
        showInterstitialThen(activity, exit ? INSERT_BACK : INSERT_OTHER, () -> showRatingDialog(activity, exit));
    }

    /**
     * After a scan whose repair has not started yet: an interstitial, then the repair prompt.
     */
    public void showInterstitial(Activity activity) {
        showInterstitialThen(activity, INSERT_OTHER, () -> new RepairTipDialog(activity).show());
    }

    /**
     * The repair progress dialog, whose reward button speeds the repair up with rewarded ads.
     */
    public void rewardVideoShow(Activity activity) {
        new RepairDialog(activity).show();
    }

    /**
     * The rating dialog; with finishOnClose, closing it finishes the activity.
     */
    public void showRatingDialog(Activity activity, boolean finishOnClose) {
        new RatingDialog(activity, finishOnClose).show();
    }

    /**
     * The short rating prompt shown when a screen opens after a recovery, for users who have not
     * rated yet.
     */
    public void showRatingDialogOnLaunch(Activity activity) {
        // When ControllerModel.isRating() is true, no prompt is shown at all.
        if (ControllerModel.isRating()) {
            return;
        }
        new ScoreDialog(activity).show();
    }

    public void showTipDialog(Activity activity, String title, String message, String buttonText,
                              TipDialog.ConfirmCallback callback) {
        new TipDialog(activity, title, message, buttonText, callback).show();
    }

    /**
     * Starts the repair upload after a rewarded ad. It starts only when the reward is earned; with
     * no rewarded ad loaded nothing starts.
     */
    public void startRepair(Activity activity) {
        AdManager ads = AdManager.getInstance(activity);
        // Unlike the interstitial paths there is no fallback here: with no rewarded ad loaded, the
        // call returns silently and the upload dialog never opens.
        if (ads.getLoadedAd(REWARDED_OTHER) == null) {
            return;
        }
        ads.showRewardedAd(activity, REWARDED_OTHER, new AdManager.RewardListener() {
            // Records whether onRewarded fired for this show. A new listener is created per call,
            // so one show's reward never carries into the next.
            private boolean rewarded;

            @Override
            public void onRewarded(String rewardType) {
                rewarded = true;
            }

            @Override
            public void onClose() {
                // Closing the ad without earning the reward leaves the flag false, so nothing
                // opens. Checking on close rather than in onRewarded means the dialog opens only
                // once the ad is gone.
                if (rewarded) {
                    new RepairUploadDialog(activity).show();
                }
            }
        });
    }

    /**
     * The unlock dialog for one data type ("photo" or "video"): a purchase or a rewarded ad, each
     * answered through its listener.
     */
    public void requestUnlock(Activity activity, String type, BillingListener.PurchaseCallback purchaseCallback,
                              AdManager.RewardListener rewardListener) {
        new RestoreDialog(activity, type, purchaseCallback, rewardListener).show();
    }

    private void showInterstitialThen(Activity activity, String placement, Runnable next) {
        AdManager ads = AdManager.getInstance(activity);
        AdSlot slot = ads.getLoadedAd(placement);
        if (slot == null) {
            next.run();
            return;
        }
        // The follow-up runs only when AdManager calls this lambda back; the ad argument is
        // ignored.
        ads.showInterstitial(activity, slot, ad -> next.run());
    }
}
