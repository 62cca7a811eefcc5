/*
 * Drives FileDetailActivity's unlock, restore and view-update methods without running its
 * lifecycle. setUp resets the shared storage through MediaRestoreActivityTest and writes a
 * 1000-byte report.pdf under Documents. It and tearDown both empty the test purchases, so one
 * test's buyer never carries over. detail builds the activity from the same intent its callers use
 * and assigns fileVM and file by hand. Each test then checks the bin folder, the started intents
 * or the visibility of views.
 */
package com.solrenia.seach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import billing.BillingListener;
import billing.BillingManager;

import com.android.billingclient.api.Purchase;
import com.solrenia.seach.MainActivity;
import com.solrenia.seach.activity.restore.MediaRestoreActivity;
import com.solrenia.seach.activity.restore.MediaRestoreActivityTest;
import com.solrenia.seach.databinding.ActivityDocDetailBinding;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.vm.FileVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

/**
 * FileDetailActivity stops in onViewsReady at its price text (a string under a hidden id), so
 * these set the file and view model that it sets before, and call its unlock handler.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDetailActivityTest {

    private File bin;
    private File doc;

    @Before
    public void setUp() throws Exception {
        BillingManager.clearTestPurchases();
        // resetStorage returns the folder that restored files are copied into; the assertions look
        // for report.pdf there.
        bin = MediaRestoreActivityTest.resetStorage();
        doc = MediaRestoreActivityTest.file(new File(Environment.getExternalStorageDirectory(), "Documents"),
                "report.pdf", 1000);
    }

    @After
    public void tearDown() {
        BillingManager.clearTestPurchases();
    }

    /** An in-app buyer unlocks the document, which is restored, and the bin opens. */
    @Test
    public void buyerRestoresTheDocument() throws Exception {
        // A PURCHASED in-app product is registered before any activity is built, so billing sees a
        // buyer from the start.
        BillingManager.addTestPurchase(new Purchase("GPA.2", Arrays.asList("restore_data_price"),
                Purchase.PurchaseState.PURCHASED, "token"), false);
        // MainActivity is built only for the start-up work its setup runs; the activity itself is
        // not kept.
        Robolectric.buildActivity(MainActivity.class).setup();
        ControllerModel.setRating(true);
        FileDetailActivity activity = detail();
        activity.onUnlockClicked(new View(activity));
        // The restore runs off the main thread. This polls for up to 500 rounds of 10 ms, about 5
        // seconds, idling the main looper each round so a posted LiveData value lands. If nothing
        // arrives, getValue stays null and assertTrue's unboxing throws, failing the test.
        for (int i = 0; i < 500 && activity.fileVM.getRestoreResult().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.fileVM.getRestoreResult().getValue());
        assertTrue(new File(bin, "report.pdf").exists());

        // The activity's own observer is never attached because onViewsReady is not run, so the
        // result is handed over by hand.
        activity.onRestoreResult(activity.fileVM.getRestoreResult().getValue());
        assertEquals(MediaRestoreActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Without a subscription or purchase, unlock starts the purchase flow and restores nothing. */
    @Test
    public void unpaidUnlockStartsThePurchase() throws Exception {
        FileDetailActivity activity = detail();
        // detail does not run the code that assigns billingManager, so the shared instance is set
        // here.
        activity.billingManager = BillingManager.instance;
        // A one-element array lets the anonymous listener set a flag that the test reads
        // afterwards.
        boolean[] purchaseFlow = {false};
        // Any onError from billing during the click sets the flag; the test takes that as the
        // purchase having been attempted.
        BillingManager.instance.addListener(activity, new BillingListener() {
            @Override
            public void onError(@NonNull BillingManager.BillingTag tag, int responseCode, boolean self) {
                purchaseFlow[0] = true;
            }
        });
        activity.onUnlockClicked(new View(activity));
        // Removed at once so the shared BillingManager does not keep this activity's listener for
        // later tests.
        BillingManager.instance.removeListener(activity);
        assertTrue(purchaseFlow[0]);
        // This gives any wrongly started background restore time to post before the test asserts
        // that none did.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.fileVM.getRestoreResult().getValue());
        assertFalse(new File(bin, "report.pdf").exists());
    }

    /** The unpaid user sees the unlock button; once entitled, the open button shows instead. */
    @Test
    public void unlockViewsFollowTheEntitlement() {
        FileDetailActivity activity = detail();
        // The binding is inflated by hand because setContentView was never run; initViews reads
        // its views.
        activity.binding = ActivityDocDetailBinding.inflate(activity.getLayoutInflater());
        activity.initViews();
        assertTrue(shown(activity.binding.n));
        assertFalse(shown(activity.binding.o));

        ControllerModel.setInAppDocuments(true);
        // updateUnlockViews reads the entitlement again after it changes; the two views should
        // swap visibility.
        activity.updateUnlockViews();
        assertFalse(shown(activity.binding.n));
        assertTrue(shown(activity.binding.o));
    }

    /** Whether the view and each of its parents are visible. */
    private static boolean shown(View view) {
        // Walks up the parents while they are Views. The top of an unattached tree has a null
        // parent, so the loop ends there and returns true unless a view on the way is not VISIBLE.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** The screen as the scan list's tap starts it, with what initViews and onViewsReady set. */
    private FileDetailActivity detail() {
        // Uses get() without setup, so onCreate has not run; that is why fileVM and file are
        // assigned below.
        FileDetailActivity activity = Robolectric.buildActivity(FileDetailActivity.class,
                FileDetailActivity.createIntent(RuntimeEnvironment.getApplication(), doc.getPath())).get();
        activity.fileVM = new ViewModelProvider(activity).get(FileVM.class);
        // file comes from the intent's extra, just as the activity would read it.
        activity.file = new File(activity.getIntent().getStringExtra(FileDetailActivity.FILE_PATH_KEY));
        return activity;
    }
}
