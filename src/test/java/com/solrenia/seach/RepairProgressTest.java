/*
 * Robolectric tests for the repair MainActivity runs after an upload. A tick every 3 seconds adds
 * target/20/4320 to RepairSize in KeyValueStore, time away since endTime is caught up one step per
 * minute at start, and growth stops at the target with RepairProgress at 100. The tests also check
 * the title text, that only one tick chain runs, that closed screens and dismissed dialogs stop
 * updating, and that the repair upload needs an earned reward.
 */
package com.solrenia.seach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.dialog.RepairDialog;
import com.solrenia.seach.dialog.TipDialog;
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

import java.lang.reflect.Field;
import java.time.Duration;

import billing.BillingManager;
import storage.KeyValueStore;

/**
 * The repair that follows an upload, its progress kept in the preferences and the title of
 * the manual-restore button.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairProgressTest {
    /** What one 3-second tick adds for a 5 MiB scan, whose target is 1029. */
    private static final float STEP = 1029f / 20f / 4320f;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        BillingManager.clearTestPurchases();
        // mediaSize is static, so a value left by an earlier test would carry over.
        ControllerModel.mediaSize = 0;
        // Main screens of earlier tests would still get the broadcasts and tick the repair too.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        // closedScreensStopRepairUpdates destroys its screen itself, so it is not destroyed twice.
        if (!controller.get().isDestroyed()) {
            controller.destroy();
        }
    }

    private MainActivity startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs the work MainActivity posts during start, including a first repair tick when
        // an upload is stored.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static CharSequence title(MainActivity activity) {
        // Reads the text of the second child of binding.v.
        return ((TextView) activity.binding.v.getChildAt(1)).getText();
    }

    private static View button(int id) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(id);
        return view;
    }

    /**
     * The upload sets the repair title until the user acknowledges it. The upload's
     * "showGuide" broadcast stops at the guide's hidden view, so this stores what the upload
     * stores and runs what the broadcast runs after the guide.
     */
    @Test
    public void uploadShowsRepairTitleUntilAcknowledged() {
        MainActivity activity = startMain();
        assertEquals(activity.getString(R.string.kf), title(activity));

        // 5 * 1048576 = 5,242,880 bytes, the 5 MiB scan whose target is 1029.
        KeyValueStore.put("isUpload", true);
        KeyValueStore.put("media_size", 5 * 1048576L);
        // updateTitleBar sees isUpload, shows g3 and starts the repair, whose first tick runs at
        // once.
        activity.updateTitleBar();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.g3), title(activity));
        // STEP is 1029/86,400, about 0.0119, and one tick after start gives exactly that.
        assertEquals(STEP, KeyValueStore.get("RepairSize", 0f), 1e-4f);

        // A click on j0 acknowledges the upload, and the title goes back to kf.
        new RepairDialog(activity).onClick(button(R.id.j0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.kf), title(activity));

        // The tip shown when the upload ends goes back to the main screen only on confirm.
        TipDialog tip = new TipDialog(activity, "t", "m", "b", () -> MainActivity.startMainActivity(activity));
        shadowOf(activity).clearNextStartedActivities();
        // A click on ff leaves the action unrun; a1c runs it and starts MainActivity.
        tip.onClick(button(R.id.ff));
        assertNull(shadowOf(activity).getNextStartedActivity());
        tip.onClick(button(R.id.a1c));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A second start, as from another "showGuide" broadcast, replaces the tick chain. */
    @Test
    public void secondStartKeepsOneTickChain() {
        KeyValueStore.put("isUpload", true);
        KeyValueStore.put("media_size", 5 * 1048576L);
        MainActivity activity = startMain();
        activity.updateTitleBar();
        // Start ticks once, updateTitleBar restarts the chain with a tick of its own, and its next
        // tick comes at 3 s, for 3 STEP in all; a second live chain would also tick at 3 s and
        // give 4 STEP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(3 * STEP, KeyValueStore.get("RepairSize", 0f), 1e-5f);
    }

    /** Leaving the main screen stops the ticks, and the popup stops listening once dismissed. */
    @Test
    public void closedScreensStopRepairUpdates() {
        KeyValueStore.put("isUpload", true);
        KeyValueStore.put("media_size", 5 * 1048576L);
        MainActivity activity = startMain();
        int[] updates = {0};
        RepairDialog dialog = new RepairDialog(activity);
        // The counter replaces the dialog's receiver before registerReceiver, so any delivery
        // after dismiss would be counted.
        dialog.updateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates[0]++;
            }
        };
        dialog.registerReceiver();
        dialog.dismiss();
        // Only the tick from start has run; destroying the screen before the 3 s tick means 4 s of
        // idling adds nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(STEP, KeyValueStore.get("RepairSize", 0f), 1e-5f);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("updateRepair"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, updates[0]);
    }

    /** The repair upload starts only after an earned reward: with no rewarded ad, nothing shows. */
    @Test
    public void repairUploadWaitsForAReward() {
        MainActivity activity = startMain();
        // With no rewarded ad loaded, startRepair builds no dialog, so the latest dialog is
        // unchanged.
        Dialog before = ShadowDialog.getLatestDialog();
        AdHelper.getInstance().startRepair(activity);
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /** The stored size grows by the minutes away and by each tick, then stops at the target. */
    @Test
    public void repairGrowsFromStoredValuesAndStopsAtTarget() {
        KeyValueStore.put("isUpload", true);
        KeyValueStore.put("media_size", 5 * 1048576L);
        KeyValueStore.put("RepairSize", 1000f);
        // endTime one hour back: 60 * 60,000 ms.
        KeyValueStore.put("endTime", System.currentTimeMillis() - 60 * 60_000L);
        MainActivity activity = startMain();
        // Sixty minutes away count as sixty steps, then the first tick adds one more.
        assertEquals(1000f + 61 * STEP, KeyValueStore.get("RepairSize", 0f), 1e-3f);
        // Start writes the current time back to endTime, so the same hour is not counted again.
        assertTrue(System.currentTimeMillis() - KeyValueStore.get("endTime", 0L) < 60_000L);

        // Half a step below 1029, the next tick would pass the target, so it is held at 1029 with
        // RepairProgress at 100.
        KeyValueStore.put("RepairSize", 1029f - STEP / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1029f, KeyValueStore.get("RepairSize", 0f), 0f);
        assertEquals(100, (int) KeyValueStore.get("RepairProgress", 0));
        assertTrue(activity.isRepairComplete());

        // Finished: no tick runs any more, and a new start does nothing.
        KeyValueStore.put("RepairSize", 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Neither the idling nor a fresh startRepair moves RepairSize off 0, so no tick chain
        // restarts once the repair is finished.
        activity.startRepair();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, KeyValueStore.get("RepairSize", -1f), 0f);
    }
}
