/*
 * Robolectric tests for what MainActivity.setupBilling does with the purchases BillingManager
 * reports at start. Purchased subscriptions and the in-app restore_data_price product set flags in
 * ControllerModel, order ids are stored for the refund dialog, users without a subscription get
 * PurchaseActivity3, and the weekly trial's revenue is logged once. Purchases come from
 * BillingManager's test list, which setUp and tearDown empty so none leak between tests. A last
 * test drives RefundDialog's click handler.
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
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.Utils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.PersonalActivity;
import com.solrenia.seach.activity.purchase.PurchaseActivity3;
import com.solrenia.seach.dialog.RefundDialog;
import com.solrenia.seach.model.ControllerModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import billing.BillingManager;
import storage.KeyValueStore;

/**
 * Purchases at start (MainActivity.setupBilling) and the refund dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    /**
     * One day in milliseconds is 86,400,000, so 3.5 days is 302,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        BillingManager.clearTestPurchases();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        BillingManager.clearTestPurchases();
    }

    /**
     * Builds a Purchase for one product, with a token of "token-" plus the order id, and queues it
     * as a subscription or an in-app purchase for the next query.
     */
    private static void buy(String orderId, String productId, int state, boolean subscription) {
        Purchase purchase = new Purchase(orderId, Arrays.asList(productId), state, "token-" + orderId);
        BillingManager.addTestPurchase(purchase, subscription);
    }

    /** Whether MainActivity started PurchaseActivity3 (permission requests are skipped). */
    private static boolean startedPaywall(MainActivity activity) {
        // Drains every started intent, since permission requests and other screens may come first;
        // intents without a component are skipped.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null
                    && PurchaseActivity3.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** A subscription and the in-app "restore_data_price" purchase unlock at start. */
    @Test
    public void queriedPurchasesUnlockAtStartAndKeepOrderIds() {
        buy("GPA.1", "restore_data_annual", Purchase.PurchaseState.PURCHASED, true);
        buy("GPA.2", "restore_data_price", Purchase.PurchaseState.PURCHASED, false);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // One purchased subscription sets its plan flag and checkSubs, so the paywall is not
        // started.
        assertTrue(ControllerModel.isSubsAnnual());
        assertTrue(ControllerModel.checkSubs());
        assertFalse(startedPaywall(activity));
        // The single in-app product unlocks all three: data, video and documents.
        assertTrue(ControllerModel.isInAppData());
        assertTrue(ControllerModel.isInAppVideo());
        assertTrue(ControllerModel.isInAppDocuments());
        // The order ids kept for the refund mail, read back as RefundDialog reads them.
        Map<String, String> orders = KeyValueStore.get("_orderId", new HashMap<>());
        assertEquals("GPA.1", orders.get("restore_data_annual"));
    }

    /** Pending purchases, and other in-app products, unlock nothing; a pending plan clears its flag. */
    @Test
    public void pendingOrOtherPurchasesUnlockNothing() {
        // Set beforehand to show that a pending purchase of the free plan clears the flag, not
        // just leaves it unset.
        ControllerModel.setSubsFree(true);
        buy("GPA.3", "restore_data_free", Purchase.PurchaseState.PENDING, true);
        buy("GPA.4", "restore_data_price", Purchase.PurchaseState.PENDING, false);
        // Purchased, but not restore_data_price, so no in-app flag is set.
        buy("GPA.5", "restore_data_other", Purchase.PurchaseState.PURCHASED, false);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(ControllerModel.isSubsFree());
        assertFalse(ControllerModel.checkSubs());
        // With no purchased subscription, start sends the user to PurchaseActivity3.
        assertTrue(startedPaywall(activity));
        assertFalse(ControllerModel.isInAppData());
        assertFalse(ControllerModel.isInAppVideo());
        assertFalse(ControllerModel.isInAppDocuments());
    }

    /** The weekly trial's revenue is logged once, when 3.5 days have passed since it started. */
    @Test
    public void weeklyTrialRevenueIsLoggedOnceAfterThreeAndAHalfDays() {
        buy("GPA.6", "3_free_weekly_pay", Purchase.PurchaseState.PURCHASED, true);
        // Three days is under 3.5, so start leaves the stored start time as it is.
        long started = System.currentTimeMillis() - 3 * DAY;
        ControllerModel.setFreeSubWeekTime(started);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ControllerModel.isSubsFreeWeek());
        assertEquals(started, ControllerModel.getFreeSubWeekTime());

        // Four days is past 3.5, so setupBilling logs the revenue and stores -1, which keeps it
        // from being logged again.
        ControllerModel.setFreeSubWeekTime(System.currentTimeMillis() - 4 * DAY);
        activity.setupBilling();
        assertEquals(-1L, ControllerModel.getFreeSubWeekTime());
    }

    /**
     * R.id.main_refund shows RefundDialog to a subscriber, which is built from NPFog ids,
     * so the test goes on through the dialog's handler: "back" opens the personal centre.
     */
    @Test
    public void refundDialogLeadsBackToPersonalCentre() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        View close = new View(activity);
        close.setId(R.id.f6);
        // A click on a view with id f6 starts nothing; f5 starts PersonalActivity.
        new RefundDialog(activity).onClick(close);
        assertNull(shadowOf(activity).getNextStartedActivity());

        View back = new View(activity);
        back.setId(R.id.f5);
        new RefundDialog(activity).onClick(back);
        assertEquals(PersonalActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
