/*
 * Exercises the paywall screens through their own onClick handlers and checks what each close or
 * purchase result starts or finishes. The handlers are passed bare views that carry only the
 * button id. setUp clears the test purchases that BillingManager keeps and grants media and
 * notification permissions before any screen is built. The subscription state that the close
 * handlers read is set directly through ControllerModel's static setters.
 */
package com.solrenia.seach.activity.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.MainActivity;
import com.solrenia.seach.activity.FreeThreeDayActivity;
import com.solrenia.seach.model.ControllerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import billing.BillingManager;

/**
 * The paywalls. PurchaseActivity3, PurchaseActivity and FreeThreeDayActivity format their
 * prices with NPFog strings in onCreate, so each screen stops there; their own click handlers
 * then run directly.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Purchases added by other tests would otherwise be picked up by the main screen's billing
        // query.
        BillingManager.clearTestPurchases();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * The handlers act on the clicked view's id, so a bare View carrying that id stands in for the
     * real button.
     */
    private static View button(Activity activity, int id) {
        View view = new View(activity);
        view.setId(id);
        return view;
    }

    /** R.id.pa opens PurchaseActivity3; the paid result unlocks subscription and in-app flags. */
    @Test
    public void paywallButtonOpensPaywallAndPaidResultUnlocks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops whatever the main screen started on launch, so the next intent read is the one
        // from the click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.pa).performClick();
        Intent paywall = shadowOf(main).getNextStartedActivity();
        assertEquals(PurchaseActivity3.class.getName(), paywall.getComponent().getClassName());
        assertEquals("openPur", paywall.getStringExtra(PurchaseActivity3.EXTRA_FROM));

        // A cancelled result for request code 201 must leave the subscription check false.
        main.onActivityResult(201, Activity.RESULT_CANCELED, null);
        assertFalse(ControllerModel.checkSubs());
        main.onActivityResult(201, Activity.RESULT_OK, null);
        // A later query without purchases leaves the flags as they are.
        main.setupBilling();
        // After the RESULT_OK delivery, the subscription check and both in-app flags all stay set.
        assertTrue(ControllerModel.checkSubs());
        assertTrue(ControllerModel.isInAppData());
        assertTrue(ControllerModel.isInAppVideo());
    }

    /** PurchaseActivity3 asks a non-subscriber before closing; a subscriber leaves at once. */
    @Test
    public void paywallCloseAsksOnlyNonSubscribers() {
        // get() without setup leaves the screen uncreated, so the pricing code in onCreate never
        // runs.
        PurchaseActivity3 paywall = Robolectric.buildActivity(PurchaseActivity3.class).get();
        paywall.onClick(button(paywall, R.id.fh));
        assertFalse(paywall.isFinishing());
        // Clicking R.id.ff in the dialog that the close showed finishes the paywall.
        ShadowDialog.getLatestDialog().findViewById(R.id.ff).performClick();
        assertTrue(paywall.isFinishing());

        ControllerModel.setSubsAnnual(true);
        // Resetting the dialog record makes getLatestDialog return null unless the subscriber's
        // tap shows a new dialog.
        ShadowDialog.reset();
        PurchaseActivity3 subscribed = Robolectric.buildActivity(PurchaseActivity3.class).get();
        subscribed.onClick(button(subscribed, R.id.fh));
        assertNull(ShadowDialog.getLatestDialog());
        subscribed.c();
        assertTrue(subscribed.isFinishing());
    }

    /** Closing the two-plan paywall hands a non-subscriber to the free-trial offer, with its source. */
    @Test
    public void planPaywallCloseHandsOverToTrialOffer() {
        Activity host = Robolectric.buildActivity(Activity.class).get();
        // The intent is captured from a plain host activity, so the PurchaseActivity built from it
        // carries the openPur source.
        PurchaseActivity.startWithSource(host, "openPur");
        Intent intent = shadowOf(host).getNextStartedActivity();
        PurchaseActivity plans = Robolectric.buildActivity(PurchaseActivity.class, intent).get();
        plans.onClick(button(plans, R.id.f2));
        assertTrue(plans.isFinishing());
        // Closing starts FreeThreeDayActivity and passes the same source on under FROM_KEY.
        Intent trial = shadowOf(plans).getNextStartedActivity();
        assertEquals(FreeThreeDayActivity.class.getName(), trial.getComponent().getClassName());
        assertEquals("openPur", trial.getStringExtra(FreeThreeDayActivity.FROM_KEY));

        FreeThreeDayActivity offer = Robolectric.buildActivity(FreeThreeDayActivity.class, trial).get();
        // Closing the trial offer itself only finishes it.
        offer.onClick(button(offer, R.id.f2));
        assertTrue(offer.isFinishing());

        // With the free flag set, a PurchaseActivity built without a source finishes on close and
        // starts nothing.
        ControllerModel.setSubsFree(true);
        PurchaseActivity subscribed = Robolectric.buildActivity(PurchaseActivity.class).get();
        subscribed.onClick(button(subscribed, R.id.f2));
        assertTrue(subscribed.isFinishing());
        assertNull(shadowOf(subscribed).getNextStartedActivity());
    }
}
