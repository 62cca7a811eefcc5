/*
 * Drives SettingActivity's click handler on a screen that is built but never created, and checks
 * the results through preferences, the notification manager and the started intents. The view
 * binding is inflated by hand so the handler has views to work on. setUp binds utilcode to the
 * fresh application and drops the NotificationHelper singleton, so reminderShown works against
 * this test's application. The switch test depends on its click order: the first tap turns
 * reminders off, and the second turns them back on.
 */
package com.solrenia.seach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.databinding.ActivitySettingBinding;
import com.solrenia.seach.model.ControllerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.KeyValueStore;
import yb.NotificationHelper;

/**
 * Settings (opened from the personal centre, see PersonalTest). onViewsReady formats the
 * cache size with an NPFog string, so the screen stops there; its click handler then runs on the
 * screen's own layout.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // A singleton kept from an earlier test would still hold that test's application; clearing
        // it makes getInstance build a new one for app.
        NotificationHelper.instance = null;
    }

    private SettingActivity screen() {
        // get() without setup skips onCreate, which is where the screen would stop, so the binding
        // is filled in directly from the inflated layout.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).get();
        activity.binding = ActivitySettingBinding.inflate(activity.getLayoutInflater());
        return activity;
    }

    private boolean reminderShown() {
        NotificationManager manager =
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationHelper.getInstance(app).showReminderNotification(7);
        // The reminder counts as shown when the shadow manager holds a notification under the id
        // R.id.tt.
        boolean shown = shadowOf(manager).getNotification(R.id.tt) != null;
        // Cancelling everything leaves the manager empty, so a later call cannot see this call's
        // notification.
        manager.cancelAll();
        return shown;
    }

    /**
     * The notification switch is kept in preferences and silences reminders; share sends
     * the store link.
     */
    @Test
    public void notificationSwitchIsKeptAndShareSendsStoreLink() {
        SettingActivity activity = screen();
        activity.onClick(activity.binding.privacyItem);
        assertFalse(activity.binding.toggleCheck.isChecked());
        // Reading with a default of true can only yield false if the tap stored false under
        // show_notify.
        assertFalse(KeyValueStore.get("show_notify", true));
        assertFalse(reminderShown());

        activity.onClick(activity.binding.privacyItem);
        assertTrue(activity.binding.toggleCheck.isChecked());
        // After the second tap the switch is back on, so the same reminder call posts a
        // notification again.
        assertTrue(reminderShown());

        // The share tap starts a chooser, and the ACTION_SEND intent sits inside it as
        // EXTRA_INTENT.
        activity.onClick(activity.binding.actionButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Unsubscribe opens the store page of the first active plan: free, then annual, then weekly. */
    @Test
    public void unsubscribeOpensTheActivePlansStorePage() {
        ControllerModel.setSubsFreeWeek(true);
        // With both the free-week flag and the annual flag set, the expected sku is
        // restore_data_annual.
        ControllerModel.setSubsAnnual(true);
        SettingActivity activity = screen();
        activity.onClick(activity.binding.aboutItem);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=restore_data_annual&package="
                + app.getPackageName(), store.getDataString());
    }
}
