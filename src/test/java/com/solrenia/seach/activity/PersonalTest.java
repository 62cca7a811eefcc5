/*
 * Checks PersonalActivity's navigation and ControllerModel's subscriber gate. setUp grants the
 * media and notification permissions and clears test purchases before any activity is built. One
 * test follows clicks from MainActivity into the personal centre and on to settings and the
 * paywall. The other sets every flag except a subscription and expects checkSubsAndOpen to refuse
 * and start the paywall. It then sets a subscription flag and expects the check to pass without
 * starting anything.
 */
package com.solrenia.seach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.MainActivity;
import com.solrenia.seach.activity.purchase.PurchaseActivity3;
import com.solrenia.seach.model.ControllerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import billing.BillingManager;

/**
 * The personal centre, and the subscriber check that its subscribe item rests on
 * (ControllerModel.checkSubs / checkSubsAndOpen).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        BillingManager.clearTestPurchases();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Returns the class name of the next started intent, or null when the queue is empty; a
     * component-less intent would make getComponent throw here.
     */
    private static String started(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** R.id.p6 opens the personal centre, whose items open settings and the paywall. */
    @Test
    public void personalCentreOpensSettingsAndPaywall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops whatever MainActivity started during setup, so the next intent read is the one
        // from the click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.p6).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), intent.getComponent().getClassName());

        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
        personal.findViewById(R.id.om).performClick();
        // The click's intent is consumed here, so the paywall read below is the subscribe click's
        // own.
        assertEquals(SettingActivity.class.getName(), started(personal));

        View subscribe = personal.findViewById(R.id.fx);
        subscribe.performClick();
        Intent paywall = shadowOf(personal).getNextStartedActivity();
        assertEquals(PurchaseActivity3.class.getName(), paywall.getComponent().getClassName());
        assertEquals("openPur", paywall.getStringExtra(PurchaseActivity3.EXTRA_FROM));
        // For a non-subscriber the item stays enabled after opening the paywall; the next test
        // expects the opposite for a subscriber.
        assertTrue(subscribe.isEnabled());
    }

    /**
     * Test mode and in-app purchases do not make a subscriber; a plan does, and disables the
     * subscribe item.
     */
    @Test
    public void onlyASubscriptionPassesTheSubscriberCheck() {
        ControllerModel.setTest(true);
        ControllerModel.setInAppData(true);
        ControllerModel.setInAppVideo(true);
        ControllerModel.setInAppDocuments(true);
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // It returns false and also starts the paywall, even with test mode and all three in-app
        // flags set.
        assertFalse(ControllerModel.checkSubsAndOpen(personal));
        assertEquals(PurchaseActivity3.class.getName(), started(personal));

        ControllerModel.setSubsFreeWeek(true);
        // A new activity is built after the subscription flag is set, so its item reads the new
        // state.
        PersonalActivity subscribed = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        View subscribe = subscribed.findViewById(R.id.fx);
        assertFalse(subscribe.isEnabled());
        assertTrue(ControllerModel.checkSubsAndOpen(subscribed));
        // A passing check starts nothing, so the queue is empty.
        assertNull(started(subscribed));
    }
}
