/*
 * Tests the recycle bin screen over a RestoreData folder under external storage. Files are planted
 * with set timestamps, the screen is opened from the main screen, and its adapter and view model
 * are driven directly. Work runs on the BackgroundTasks worker and lands on the main looper, so
 * every step that loads, deletes or recovers is followed by drain. A subscription is simulated by
 * a test purchase added before the main screen's billing query reads it, and tearDown clears it
 * again. resetStorage, fromMain, file and drain are public and static so that FileScanActivityTest
 * can reuse them.
 */
package com.solrenia.seach.activity.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import billing.BillingManager;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.MainActivity;
import com.solrenia.seach.activity.purchase.PurchaseActivity3;
import com.solrenia.seach.adaper.MediaRestoreAdapter;
import com.solrenia.seach.dialog.MediaPreviewDialog;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.util.BackgroundTasks;
import com.solrenia.seach.util.PermissionHelper;
import com.solrenia.seach.vm.RestoreMediaVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import media.MediaFile;
import si.BackgroundTask;

@RunWith(RobolectricTestRunner.class)
public class MediaRestoreActivityTest {

    /**
     * The RestoreData folder for the current test; the files planted here are what the bin lists.
     */
    private File bin;

    @Before
    public void setUp() {
        BillingManager.clearTestPurchases();
        bin = resetStorage();
    }

    /**
     * Each test has its own storage folders, so this drops what static state kept from earlier
     * tests: utilcode's app (KeyValueStore's preferences) and the FileProvider's cached roots.
     * Returns the recover folder, ControllerModel.recoverPath.
     */
    public static File resetStorage() {
        Utils.init(RuntimeEnvironment.getApplication());
        // FileProvider keeps its resolved roots in this static cache; if left in place, they would
        // point at an earlier test's storage folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        File bin = new File(Environment.getExternalStorageDirectory(), "RestoreData");
        bin.mkdirs();
        // This field is static, so every screen and view model built afterwards reads this test's
        // folder.
        ControllerModel.recoverPath = bin.getPath();
        return bin;
    }

    @After
    public void tearDown() {
        BillingManager.clearTestPurchases();
    }

    /** The recycle bin button, long-press, a tap, select all, then share as a subscriber. */
    @Test
    public void subscriberSelectsAllAndSharesThem() throws Exception {
        // Timestamps of 1000, 2000 and 3000 make c.pdf the newest, so the list order is c, b, a.
        file(bin, "a.jpg", 1000);
        file(bin, "b.mp4", 2000);
        file(bin, "c.pdf", 3000);
        MediaRestoreActivity activity = open(true);
        MediaRestoreAdapter adapter = activity.adapter;
        assertEquals(Arrays.asList("c.pdf", "b.mp4", "a.jpg"), names(adapter.getData()));

        // Long-pressing position 1, b.mp4, enters select mode and selects that file.
        adapter.getOnItemLongClickListener().onItemLongClick(adapter, new View(activity), 1);
        assertEquals(View.VISIBLE, activity.binding.h.getVisibility());
        // A tap in select mode adds position 2, a.jpg, after b.mp4.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(activity), 2);
        assertEquals(Arrays.asList("b.mp4", "a.jpg"), names(adapter.getSelectedItems()));
        activity.findViewById(R.id.oh).performClick();
        assertEquals(3, adapter.getSelectedItems().size());

        activity.findViewById(R.id.on).performClick();
        // The started intent is a chooser, and the share intent sits inside it as EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(3, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Sharing ends select mode.
        assertFalse(adapter.isSelectMode());
    }

    /** Delete, recover and share are gated: without a subscription each opens the paywall. */
    @Test
    public void unpaidActionsOpenThePaywallAndKeepTheSelection() throws Exception {
        File photo = file(bin, "a.jpg", 1000);
        MediaRestoreActivity activity = open(false);
        // Long-pressing position 0 selects the only file.
        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, new View(activity), 0);
        for (int id : new int[]{R.id.o6, R.id.oa, R.id.on}) {
            activity.findViewById(id).performClick();
            // Each gated button starts PurchaseActivity3 instead of acting, and the selection
            // stays as it was.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(PurchaseActivity3.class.getName(), next.getComponent().getClassName());
            assertEquals(1, activity.adapter.getSelectedItems().size());
        }
        // Draining after all three clicks shows that nothing was queued that deletes the photo.
        drain();
        assertTrue(photo.exists());
    }

    /** Pages of 20, newest first; the load-more asks for the next page, and a short one ends it. */
    @Test
    public void binLoadsPagesOfTwenty() throws Exception {
        for (int i = 0; i < 25; i++) {
            // Timestamps from 1000 to 25000 ms make p24 the newest file and p0 the oldest.
            file(bin, "p" + i + ".jpg", 1000L * (i + 1));
        }
        MediaRestoreActivity activity = open(false);
        MediaRestoreAdapter adapter = activity.adapter;
        assertEquals(20, adapter.getData().size());
        assertEquals("p24.jpg", adapter.getData().get(0).getFileName());
        assertEquals(View.GONE, activity.binding.b.getVisibility());

        // Asking for the next page posts to the main looper; idling runs that post, which queues
        // the load on the worker, and drain then completes it.
        adapter.getLoadMoreModule().loadMoreToLoading();
        shadowOf(Looper.getMainLooper()).idle();
        drain();
        assertEquals(25, adapter.getData().size());
        assertEquals("p0.jpg", adapter.getData().get(24).getFileName());
        // The second page holds only 5 of a possible 20, so load-more reaches End.
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    /**
     * The delete's confirm step is a dialog that looks up hidden ids, so this runs what its
     * confirm does: deleting the selected copies, after which the bin reloads without them.
     */
    @Test
    public void deleteRemovesTheSelectedCopies() throws Exception {
        File photo = file(bin, "a.jpg", 1000);
        file(bin, "b.jpg", 2000);
        MediaRestoreActivity activity = open(false);
        // Position 1 is a.jpg, the older of the two files.
        activity.adapter.getOnItemLongClickListener().onItemLongClick(activity.adapter, new View(activity), 1);
        // Calls the view model's delete directly in place of the confirm dialog.
        activity.viewModel.deleteFiles(activity.adapter.getSelectedItems());
        drain();
        // The second round runs any work that the first round's main-thread callbacks queued, so
        // the reloaded list is in place before the checks.
        drain();
        assertFalse(photo.exists());
        assertEquals(Arrays.asList("b.jpg"), names(activity.adapter.getData()));
    }

    /** Recover writes each copy back to the path it came from, but never over an existing file. */
    @Test
    public void recoverWritesBackOnlyMissingOriginals() throws Exception {
        File original = file(new File(Environment.getExternalStorageDirectory(), "DCIM"), "a.jpg", 1000);
        RestoreMediaVM vm = new RestoreMediaVM(RuntimeEnvironment.getApplication());
        // Copies the original into the bin and keeps its path as the restore path.
        vm.recoverFile("photo", original.getPath());
        drain();
        assertTrue(new File(bin, "a.jpg").exists());
        // The original is removed so that recovery has somewhere to write.
        assertTrue(original.delete());

        // Loads from offset 0, up to 20 entries.
        vm.loadFiles(0, 20);
        drain();
        List<MediaFile> files = vm.files.getValue();
        assertEquals(original.getPath(), files.get(0).getRestorePath());
        vm.recoverFiles(files);
        drain();
        assertEquals(1, (int) vm.recoveredCount.getValue());
        assertTrue(original.exists());
        // The original exists again, so this second run writes nothing and reports 0.
        vm.recoverFiles(files);
        drain();
        assertEquals(0, (int) vm.recoveredCount.getValue());
    }

    /**
     * A tap previews a file of the bin. The preview stops at its texts (hidden ids), and so does
     * the bin's answer to a recovery, so a plain screen hosts the preview with its view model and
     * its recover button runs: the copy is written back and stays in the bin.
     */
    @Test
    public void previewRecoverWritesTheFileBack() throws Exception {
        File original = file(new File(Environment.getExternalStorageDirectory(), "DCIM"), "a.jpg", 1000);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Taken from the host's ViewModelProvider, so it is the host-scoped instance.
        RestoreMediaVM vm = new ViewModelProvider(host).get(RestoreMediaVM.class);
        vm.recoverFile("photo", original.getPath());
        drain();
        assertTrue(original.delete());
        vm.loadFiles(0, 20);
        drain();

        MediaPreviewDialog preview = MediaPreviewDialog.newInstance(vm.files.getValue().get(0));
        host.getSupportFragmentManager().beginTransaction().add(preview, "preview")
                .setMaxLifecycle(preview, Lifecycle.State.CREATED).commitNow();
        preview.onCreateView(host.getLayoutInflater(), null, null);
        View recover = new View(host);
        // A bare view with the button's id drives the preview's onClick.
        recover.setId(R.id.oa);
        preview.onClick(recover);
        drain();
        assertTrue(original.exists());
        assertTrue(new File(bin, "a.jpg").exists());
    }

    /** Opens the bin from the main screen, as a subscriber or not, and waits for its first page. */
    private MediaRestoreActivity open(boolean subscriber) throws Exception {
        if (subscriber) {
            // A purchased annual item, added before the main screen's billing query runs, makes
            // the bin treat the user as a subscriber.
            BillingManager.addTestPurchase(new Purchase("GPA.1", Arrays.asList("restore_data_annual"),
                    Purchase.PurchaseState.PURCHASED, "token"), true);
        }
        Intent intent = fromMain(R.id.qj);
        MediaRestoreActivity activity = Robolectric.buildActivity(MediaRestoreActivity.class, intent).setup().get();
        // Waits for the first page that the screen loads during setup.
        drain();
        return activity;
    }

    /**
     * Starts the main screen with storage granted (its billing query takes up the test's
     * purchases), clicks the button and returns the screen that the click starts.
     */
    public static Intent fromMain(int buttonId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.getStoragePermissions());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Empties the queue of started screens, so the next intent read is the one the click
        // started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop the screens the start opened (the paywall)
        }
        main.findViewById(buttonId).performClick();
        // Returns null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    public static File file(File dir, String name, long modified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file's name is its content, so the planted files differ from one another and
            // none is empty.
            out.write(name.getBytes());
        }
        // The modified time set here decides the newest-first order.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Collects the file names in list order, for comparisons that depend on order.
     */
    private static List<String> names(List<MediaFile> files) {
        List<String> names = new ArrayList<>();
        for (MediaFile file : files) {
            names.add(file.getFileName());
        }
        return names;
    }

    /** Lets the background worker finish its queue, then runs what it posted to the main thread. */
    public static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The sentinel counts down only after the tasks queued before it, provided the worker runs
        // its submissions one at a time in order.
        BackgroundTasks.getInstance().submit(new BackgroundTask<Void>() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // Fails if the worker has not reached the sentinel within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Idling the main looper runs the results that the finished tasks posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
