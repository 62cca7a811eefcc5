/*
 * Drives NotificationHelper under Robolectric and checks each notification from end to end: what
 * it posts to the shadowed NotificationManager, what its content intent starts, and what the
 * started screen does next. setUp resets the shared state that would otherwise leak between tests:
 * the utility library's application, the billing test purchases and the helper singleton. The open
 * helper turns a posted notification into the Intent of the activity that tapping it would start,
 * so every test can follow the same path from notification to screen.
 */
package yb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.MainActivity;
import com.solrenia.seach.SplashActivity;
import com.solrenia.seach.activity.PushActivity;
import com.solrenia.seach.util.SettingsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import billing.BillingManager;
import storage.KeyValueStore;

/**
 * The service notification that MainActivity shows, push notifications with their
 * PushActivity banner, and the reminder whose close button reaches NotifyCancelReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The BillingManager instance is shared, so purchases that an earlier test added would
        // otherwise still be returned by its queries.
        BillingManager.clearTestPurchases();
        // Cleared so that no helper made during an earlier test carries over into this one.
        NotificationHelper.instance = null;
        manager = app.getSystemService(NotificationManager.class);
    }

    /** Sends the notification's content intent, as a tap does, and returns the screen it starts. */
    private Intent open(Notification notification) throws Exception {
        // Drops activities queued earlier, for example by an activity's setup, so the read below
        // returns only the one this send starts.
        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Granting the notification permission shows the service notification, which opens the app. */
    @Test
    public void grantedPermissionShowsServiceNotificationOpeningSplash() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Nothing is posted under R.id.tu before the permission result arrives, so the
        // notification checked below must come from handling the grant.
        assertNull(shadowOf(manager).getNotification(R.id.tu));

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The grant goes on the application shadow before the result is delivered, so permission
        // checks made while the result is handled agree with it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs the work queued on the main looper while the result was handled, so that it is done
        // before the notification is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(manager).getNotification(R.id.tu);
        assertEquals(NotificationHelper.SERVICE_CHANNEL_ID, notification.getChannelId());
        // FLAG_ONGOING_EVENT marks the notification as ongoing, which means the user cannot swipe
        // it away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Intent splash = open(notification);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(2, splash.getIntExtra("notify_start", -1));

        // setup runs create, start and resume with the tapped intent; the splash is expected to
        // finish itself and forward to MainActivity.
        SplashActivity started = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        assertTrue(started.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(started).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }

    /** A push notification opens its banner, and tapping the banner opens the app. */
    @Test
    public void pushNotificationOpensBannerThatOpensSplash() throws Exception {
        NotificationHelper.getInstance(app).showPushNotification(3);
        // The push notification is looked up under the fixed id 5306, not under a resource id.
        Intent banner = open(shadowOf(manager).getNotification(5306));
        assertEquals(PushActivity.class.getName(), banner.getComponent().getClassName());

        PushActivity push = Robolectric.buildActivity(PushActivity.class, banner).setup().get();
        // The test treats a click on the banner's root view as a tap on the banner.
        push.binding.getRoot().performClick();
        Intent splash = shadowOf(push).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(1, splash.getIntExtra("notify_start", -1));
        assertTrue(push.isFinishing());
    }

    /** The reminder opens the app; its close button cancels it; switched off, none is posted. */
    @Test
    public void reminderOpensSplashAndItsCloseButtonCancelsIt() throws Exception {
        NotificationHelper.getInstance(app).showReminderNotification(7);
        Notification notification = shadowOf(manager).getNotification(R.id.tt);
        assertEquals(SplashActivity.class.getName(), open(notification).getComponent().getClassName());

        // RemoteViews only describe a layout, so they are inflated into a throwaway FrameLayout to
        // get real views; clicking R.id.h2 there runs the click handler that the RemoteViews
        // attached.
        notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.h2).performClick();
        // The broadcast sent by the click is delivered on the main looper, so idling here runs the
        // receiver before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(R.id.tt));

        KeyValueStore.put(SettingsUtil.KEY_SHOW_NOTIFY, false);
        NotificationHelper.getInstance(app).showReminderNotification(7);
        assertNull(shadowOf(manager).getNotification(R.id.tt));
    }
}
