/*
 * Checks the start-up chain from SplashActivity into MainActivity, and the notification posted
 * after the notification permission is answered. start builds Splash, follows its started intent
 * into MainActivity and answers the POST_NOTIFICATIONS request by hand. It then idles the main
 * looper so work posted by the answer runs. The two tests differ only in that answer, and both
 * read the notification manager's shadow for the same id.
 */
package com.solrenia.seach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.purchase.PurchaseActivity3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import billing.BillingManager;
import yb.NotificationHelper;

/**
 * The launcher opens MainActivity, which queries billing, sends a non-subscriber to the
 * paywall and asks for the notification permission (API 33+).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void setUp() {
        // Each test gets a new application, so Utils is given it again before any activity is
        // built.
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Test purchases are shared static state; clearing them keeps every test a non-subscriber
        // unless it adds one.
        BillingManager.clearTestPurchases();
        // The helper keeps the context of the first caller; each test has a new application.
        NotificationHelper.instance = null;
    }

    /** Starts the app from Splash; answers the notification request with granted or refused. */
    private MainActivity start(boolean allowNotifications) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash must finish itself during setup, and its only expected started intent is
        // MainActivity's.
        assertTrue(splash.isFinishing());
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Robolectric shows no permission dialog; it only records the request, which is answered
        // below.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        if (allowNotifications) {
            // Permission checks read the shadow application's granted set, so it is updated before
            // the callback; the result array alone does not grant anything.
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{allowNotifications ? PackageManager.PERMISSION_GRANTED
                        : PackageManager.PERMISSION_DENIED});
        // Runs what the callback posted to the main looper before the test inspects notifications
        // or started intents.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void startOpensMainThenPaywallAndShowsNotificationOnceAllowed() {
        MainActivity activity = start(true);

        Intent paywall = shadowOf(activity).getNextStartedActivity();
        // If the queue empties before a component intent is found, getNextStartedActivity returns
        // null and the next getComponent call throws, failing the test.
        while (paywall.getComponent() == null) {
            // The permission request is also started; it is not a screen.
            paywall = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(PurchaseActivity3.class.getName(), paywall.getComponent().getClassName());
        assertEquals("openPur", paywall.getStringExtra(PurchaseActivity3.EXTRA_FROM));
        // Looked up by id only, so this passes only if the posting used that id.
        assertNotNull(shadowOf(notifications()).getNotification(R.id.tu));
    }

    @Test
    public void refusedNotificationPermissionShowsNoNotification() {
        start(false);
        // After a refusal, nothing may be posted under that id.
        assertNull(shadowOf(notifications()).getNotification(R.id.tu));
    }
}
