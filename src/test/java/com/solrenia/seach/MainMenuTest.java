/*
 * Robolectric tests for MainActivity's extra features: the daily cap on the rewarded repair boost,
 * store rating and what the rating button does after it, the post-recovery rating prompt, the
 * exit-time prompt with app-wide exit, and the web game link. Each test starts from a fresh
 * MainActivity built in setUp, with media permissions granted, no test purchases and its start-up
 * intents cleared. Outcomes are read from toasts, started intents, dialogs, ControllerModel flags
 * and KeyValueStore values.
 */
package com.solrenia.seach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.dialog.RatingDialog;
import com.solrenia.seach.dialog.RepairDialog;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.AdHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import app.ui.AppExitHelper;
import billing.BillingManager;
import storage.KeyValueStore;

/**
 * The main screen's extra buttons: manual restore, rating, back and exit and the
 * web game. Their dialogs look up hidden ids when they are built, so those steps go on
 * through the dialogs' own handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Utils must know the application before the library's helpers, such as the toast read
        // below, can run.
        Utils.init(app);
        // Purchases left by another test would otherwise unlock features when the screen starts.
        BillingManager.clearTestPurchases();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the intents started during start-up, so nextStarted returns only what a test
        // triggers.
        shadowOf(activity).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** ToastUtils shows its text in its own view. */
    private static String toastText() {
        // Idling first lets a toast posted to the main looper be shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString();
    }

    /**
     * The dialog click handlers branch on the clicked view's id, so a bare View with that id
     * drives them without inflating the dialog layout.
     */
    private static View button(int id) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(id);
        return view;
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** While the upload notice is pending, the rewarded repair boost is capped per day. */
    @Test
    public void manualRestoreRewardedBoostIsCappedPerDay() {
        assertFalse(activity.shouldShowUploadNotice());
        KeyValueStore.put("isUpload", true);
        assertTrue(activity.shouldShowUploadNotice());

        // A stored count of 10 is refused, so a click on a view with id j5 only shows the g7
        // toast.
        KeyValueStore.put("rewardedCountKey", 10);
        RepairDialog dialog = new RepairDialog(activity);
        dialog.loadRecord();
        dialog.onClick(button(R.id.j5));
        assertEquals(activity.getString(R.string.g7), toastText());

        // A new calendar day starts the counts again.
        KeyValueStore.put("repairDate", new Date(System.currentTimeMillis() - 86_400_000L));
        dialog.loadRecord();
        // loadRecord sees the older repairDate and resets the count both in the dialog and in the
        // store.
        assertEquals(0, dialog.rewardedCount);
        assertEquals(0, (int) KeyValueStore.get("rewardedCountKey", -1));

        // Once successKnow is set, the notice stops even though isUpload is still true.
        KeyValueStore.put("successKnow", true);
        assertFalse(activity.shouldShowUploadNotice());
    }

    /** Rating in the store records it; the rating button then only thanks. */
    @Test
    public void ratingInStoreThenRatingButtonThanks() {
        new RatingDialog(activity, false).onClick(button(R.id.f9));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.game.recycle.bin.restore.data", store.getDataString());
        assertTrue(ControllerModel.isRating());

        // With the rating recorded, main_rating shows the rg toast and starts no activity.
        activity.findViewById(R.id.main_rating).performClick();
        assertEquals(activity.getString(R.string.rg), toastText());
        assertNull(nextStarted());
    }

    /** The short rating prompt after a recovery shows only to users who have not rated. */
    @Test
    public void scorePromptOnlyBeforeRating() {
        AdHelper.getInstance().showRatingDialogOnLaunch(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        ControllerModel.setRating(true);
        AdHelper.getInstance().showRatingDialogOnLaunch(activity);
        // No new dialog is built, so the latest dialog is still the dismissed one and is not
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Closing the exit-time rating prompt finishes the screen, and exit closes every screen. */
    @Test
    public void backRatingPromptCloseFinishesAndExitClosesAll() {
        new RatingDialog(activity, false).onClick(button(R.id.f6));
        // The constructor flag decides what f6 does: false leaves the screen open, true finishes
        // it, and neither records a rating.
        assertFalse(activity.isFinishing());
        new RatingDialog(activity, true).onClick(button(R.id.f6));
        assertTrue(activity.isFinishing());
        assertFalse(ControllerModel.isRating());

        ActivityController<MainActivity> other = Robolectric.buildActivity(MainActivity.class).setup();
        // exitApp also finishes screens the test never touched, here a second MainActivity.
        AppExitHelper.exitApp();
        assertTrue(other.get().isFinishing());
        other.destroy();
    }

    /** The web game button opens the address decoded from Base64 in a browser. */
    @Test
    public void webGameOpensDecodedLink() {
        activity.findViewById(R.id.main_game).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://mini80.com/Recycle6_230613/", intent.getDataString());
        // The intent carries FLAG_ACTIVITY_NEW_TASK, so the browser opens in its own task.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
