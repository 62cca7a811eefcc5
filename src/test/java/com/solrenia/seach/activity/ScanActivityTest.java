/*
 * Covers the photo, video and SD-card scans from MainActivity's buttons, then recovering a found
 * photo or video. setUp points ControllerModel's static scan root and recover folder at
 * Robolectric's external storage and resets its stop flag and media size. Every host activity
 * built by scan is kept in hosts so tearDown can destroy it, and purchases and preferences are
 * cleared after each test. Tests create files with ScanManagerTest's helpers and answer permission
 * requests through answerPermissions. They follow started screens with nextScreen and wait for the
 * background scan through Scan's latch.
 */
package com.solrenia.seach.activity;

import static com.solrenia.seach.util.ScanManagerTest.photo;
import static com.solrenia.seach.util.ScanManagerTest.video;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingManager;

import com.android.billingclient.api.Purchase;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.MainActivity;
import com.solrenia.seach.activity.restore.RecoveringActivity;
import com.solrenia.seach.dialog.ViewerDialog;
import com.solrenia.seach.fragment.ScanBaseFragment;
import com.solrenia.seach.fragment.ScanPhotoFragment;
import com.solrenia.seach.fragment.ScanVideoFragment;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.model.ScanBean;
import com.solrenia.seach.util.PermissionHelper;
import com.solrenia.seach.vm.RestoreMediaVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import bus.EventBus;

import storage.KeyValueStore;

/**
 * The photo, video and SD-card scans from the main screen, and recovering a found
 * photo or video. ScanActivity stops at its hidden status bar colour, so its scan fragment runs
 * in a plain host activity with a callback that records what ScanActivity would be told.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private File root;
    /**
     * Each host built by scan is kept here, so tearDown can take it down.
     */
    private final List<ActivityController<?>> hosts = new ArrayList<>();

    @Before
    public void setUp() {
        root = Environment.getExternalStorageDirectory();
        // These are static fields, so each test sets them again. recoverPath lies under the scan
        // root, so recovered copies land inside the scanned tree.
        ControllerModel.startScanFile = root.getPath();
        ControllerModel.recoverPath = root.getPath() + "/RestoreData";
        ControllerModel.mediaSize = 0;
        ControllerModel.setStop(false);
        BillingManager.clearTestPurchases();
    }

    @After
    public void tearDown() {
        // The fragments leave ScanManager's listeners when destroyed.
        for (ActivityController<?> host : hosts) {
            // After setup each host is resumed, so it goes through pause and stop before destroy,
            // in the order the lifecycle requires.
            host.pause().stop().destroy();
        }
        BillingManager.clearTestPurchases();
        // Its preferences belong to the first test's application, so they outlive this test.
        KeyValueStore.prefs().edit().clear().commit();
    }

    @Test
    public void photoScanAsksStoragePermissionsThenFillsGridAndCounts() throws Exception {
        // Two photos and one video: the photo scan must find 2. counts must be [1, 2], one report
        // after each photo is found.
        File a = photo(root, "a.jpg");
        File b = photo(new File(root, "DCIM"), "b.png");
        video(root, "c.mp4");
        MainActivity main = startMain();

        main.findViewById(R.id.qi).performClick();
        // peek leaves the intent queued; the first start is the permission request, which has no
        // component and is consumed by answerPermissions next.
        assertNull(shadowOf(main).peekNextStartedActivity().getComponent());
        assertArrayEquals(PermissionHelper.getStoragePermissions(), answerPermissions(main, true));
        Intent scan = nextScreen(main);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("photo", scan.getStringExtra(ScanActivity.EXTRA_SCAN_TYPE));
        // The default is true, so a missing extra fails this check.
        assertFalse(scan.getBooleanExtra(ScanActivity.EXTRA_IS_SD_CARD, true));

        Scan photos = scan(ScanPhotoFragment.newInstance(false));
        // awaitFinish returns the count passed to onScanFinished, which is -1 if the scan never
        // reported one.
        assertEquals(2, photos.awaitFinish());
        assertEquals(paths(a, b), photos.gridPaths());
        // counts is in arrival order because each onFoundCountChanged appends to it.
        assertEquals(Arrays.asList(1, 2), photos.counts);
    }

    @Test
    public void videoScanFindsOnlyVideos() throws Exception {
        photo(root, "a.jpg");
        File c = video(new File(root, "Movies"), "c.mp4");
        File d = video(root, "d.mkv");
        // Storage is granted before MainActivity starts, so the button opens ScanActivity without
        // a permission request.
        grantStorage();
        MainActivity main = startMain();

        main.findViewById(R.id.qk).performClick();
        Intent scan = nextScreen(main);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("video", scan.getStringExtra(ScanActivity.EXTRA_SCAN_TYPE));

        Scan videos = scan(ScanVideoFragment.newInstance(false));
        assertEquals(2, videos.awaitFinish());
        assertEquals(paths(c, d), videos.gridPaths());
    }

    @Test
    public void sdCardScanStartsFromTheCard() throws Exception {
        photo(root, "internal.jpg");
        // Robolectric gives one app folder per device; here it lies on a mounted removable card.
        File appDir = RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0];
        ShadowEnvironment.setExternalStorageRemovable(appDir, true);
        ShadowEnvironment.setExternalStorageState(appDir, Environment.MEDIA_MOUNTED);
        // The card root is the app folder's path cut before "/Android/". For example,
        // /storage/X/Android/data/pkg/files gives /storage/X. If the path held no "/Android/",
        // indexOf would return -1 and substring would throw.
        File card = new File(appDir.getPath().substring(0, appDir.getPath().indexOf("/Android/")));
        File onCard = photo(new File(card, "DCIM"), "card.jpg");
        grantStorage();
        MainActivity main = startMain();

        // What the dialog's photo button runs; the dialog stops at its hidden button ids.
        main.startScan("photo", true);
        Intent scan = nextScreen(main);
        assertTrue(scan.getBooleanExtra(ScanActivity.EXTRA_IS_SD_CARD, false));

        Scan photos = scan(ScanPhotoFragment.newInstance(true));
        // Only the photo on the card counts; internal.jpg in the main storage root is not reached
        // by the card scan.
        assertEquals(1, photos.awaitFinish());
        assertEquals(paths(onCard), photos.gridPaths());
    }

    @Test
    public void recoveredPhotoIsCopiedAndMarkedInTheGrid() throws Exception {
        photo(root, "a.jpg");
        photo(root, "b.jpg");
        Scan photos = scan(ScanPhotoFragment.newInstance(false));
        photos.awaitFinish();
        // Index 1 serves both to pick the bean and as the dialog's position, so the position
        // posted later must mark this bean and not the one at index 0.
        ScanBean bean = photos.fragment.adapter.getData().get(1);

        // The viewer as the grid opens it; its recover button stops at its hidden id, so the
        // rewarded ad's answer is given to the dialog.
        ViewerDialog viewer = new ViewerDialog(photos.activity, 1, "photo", bean.getFilePath(), photos.fragment);
        // The reward comes before close; adUnlockRecoversOnlyAfterAnEarnedReward shows that close
        // alone starts nothing.
        viewer.onRewarded("reward");
        viewer.onClose();
        Intent recover = nextScreen(photos.activity);
        assertEquals(RecoveringActivity.class.getName(), recover.getComponent().getClassName());
        assertEquals("photo", recover.getStringExtra("file_type"));
        assertEquals(bean.getFilePath(), recover.getStringExtra("file_path"));

        RecoveringActivity recovering = Robolectric.buildActivity(RecoveringActivity.class, recover).setup().get();
        // await polls for up to about 5 seconds and returns null if no result arrives, which fails
        // the next assertion.
        String copy = await(recovering.viewModel.getRecoverResult());
        // The copy keeps the source's file name and lands directly in recoverPath.
        assertEquals(new File(ControllerModel.recoverPath, new File(bean.getFilePath()).getName()).getPath(), copy);
        assertArrayEquals(Files.readAllBytes(new File(bean.getFilePath()).toPath()),
                Files.readAllBytes(new File(copy).toPath()));

        // Sent when the recovering screen finishes, after its hidden-string toast.
        assertFalse(bean.isRecovery());
        // Posting the position from the intent marks the matching grid item; -1 would be posted if
        // the extra were missing.
        EventBus.get("item_position", Integer.class).post(recover.getIntExtra("item_position", -1));
        assertTrue(bean.isRecovery());
        assertFalse(photos.fragment.adapter.getData().get(0).isRecovery());
    }

    @Test
    public void inAppBuyerRecoversPlayedVideoStraightAway() throws Exception {
        File c = video(root, "c.mp4");
        // With an in-app purchase, the recover button goes straight to RecoveringActivity with no
        // ad step.
        BillingManager.addTestPurchase(new Purchase("order1", Collections.singletonList("restore_data_price"),
                Purchase.PurchaseState.PURCHASED, "token1"), false);
        // MainActivity's start-up is run and its queue cleared; the activity is not used
        // afterwards.
        startMain();
        Scan videos = scan(ScanVideoFragment.newInstance(false));
        videos.awaitFinish();

        RecyclerView list = ((ScanVideoFragment) videos.fragment).binding.recyclerView;
        // RecyclerView only creates view holders after measure and layout; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);
        // Adapter position 1 gives item_position 0, as the check at the end of this test shows.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = nextScreen(videos.activity);
        assertEquals(ViewerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(c.getPath(), play.getStringExtra("file_path"));

        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, play).setup().get();
        assertNotNull(viewer.player);
        viewer.findViewById(R.id.tv_recover_now).performClick();
        Intent recover = nextScreen(viewer);
        assertEquals(RecoveringActivity.class.getName(), recover.getComponent().getClassName());
        assertEquals("video", recover.getStringExtra("file_type"));
        assertEquals(c.getPath(), recover.getStringExtra("file_path"));
        assertEquals(0, recover.getIntExtra("item_position", -1));
    }

    @Test
    public void adUnlockRecoversOnlyAfterAnEarnedReward() throws Exception {
        File c = video(root, "c.mp4");
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class,
                ViewerActivity.createIntent(RuntimeEnvironment.getApplication(), c.getPath(), "video", 3)).setup().get();
        // Closing before any reward starts nothing, so nextScreen returns null.
        viewer.onClose();
        assertNull(nextScreen(viewer));
        viewer.onRewarded("reward");
        viewer.onClose();
        // The position given to createIntent, 3, is passed on unchanged to the recovering screen.
        assertEquals(3, nextScreen(viewer).getIntExtra("item_position", -1));

        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The lambda is the dialog's recover callback, which starts RecoveringActivity on the
        // host.
        ViewerDialog dialog = new ViewerDialog(host, 0, "photo", c.getPath(),
                (position, name, path) -> RecoveringActivity.start(host, name, path, position));
        dialog.onClose();
        // The dialog obeys the same rule as the viewer: no reward means no recovery.
        assertNull(nextScreen(host));
    }

    @Test
    public void recoverFileKeepsEarlierCopiesAndReportsFailure() throws Exception {
        File a = photo(root, "a.jpg");
        RestoreMediaVM vm = new RestoreMediaVM(RuntimeEnvironment.getApplication());
        List<String> results = new ArrayList<>();
        // observeForever collects every value in order, including a null, which polling getValue
        // could not tell apart from no result yet.
        vm.getRecoverResult().observeForever(results::add);

        // The same source twice, then a missing one: the second copy must not overwrite the first,
        // and the missing file must report failure.
        String[] sources = {a.getPath(), a.getPath(), new File(root, "gone.jpg").getPath()};
        for (String source : sources) {
            int before = results.size();
            vm.recoverFile("photo", source);
            // Waits for up to about 5 seconds until this source's result is added, so results stay
            // in source order.
            for (int i = 0; i < 500 && results.size() == before; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        File dir = new File(ControllerModel.recoverPath);
        // The first copy is a.jpg, the second a(1).jpg, and the missing source gives null. The
        // folder must hold exactly those two files, so the failed copy leaves no file behind.
        assertEquals(Arrays.asList(new File(dir, "a.jpg").getPath(), new File(dir, "a(1).jpg").getPath(), null),
                results);
        assertEquals(new HashSet<>(Arrays.asList("a.jpg", "a(1).jpg")), new HashSet<>(Arrays.asList(dir.list())));
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.getStoragePermissions());
    }

    /** The main screen, its notification request refused and what its start opened cleared. */
    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The notification request is refused, then every intent MainActivity started during
        // start-up is consumed by the empty loop.
        answerPermissions(main, false);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // cleared
        }
        return main;
    }

    /** Answers the activity's pending permission request as the system dialog does. */
    private static String[] answerPermissions(Activity activity, boolean grant) {
        // Started-for-result intents with a component are skipped. The first one without a
        // component is taken as the permission request. If none is queued, request becomes null
        // and the next line throws, failing the test.
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
        } while (request.intent.getComponent() != null);
        // The names come from the request's own extra, so the answer covers exactly what was
        // asked; results is filled with one value for all of them.
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Permission checks read the shadow application's granted set, so it is updated before
            // the reply is delivered.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        // receiveResult gives the activity the reply to that request intent, with names and
        // results in the extras a permission dialog would return.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return names;
    }

    /** The next screen the activity started, skipping permission requests; null if none. */
    private static Intent nextScreen(Activity activity) {
        // Same walk as StartApp's nextScreen but silent: component-less requests are consumed and
        // dropped.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Runs up to 500 rounds of idling and sleeping 10 ms; it returns whatever value is there,
        // null if none came in about 5 seconds.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    /**
     * A set makes the comparison ignore the order in which the scan found the files.
     */
    private static Set<String> paths(File... files) {
        Set<String> set = new HashSet<>();
        for (File file : files) {
            set.add(file.getPath());
        }
        return set;
    }

    /** Adds the scan fragment to a host, which starts its scan. */
    private Scan scan(ScanBaseFragment fragment) {
        // Each host is kept so tearDown destroys it and its fragment leaves ScanManager's
        // listeners.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        hosts.add(host);
        Scan scan = new Scan(host.get(), fragment);
        // The callback is set before the fragment is added, because adding it starts the scan and
        // early reports would otherwise be lost.
        fragment.setCallback(scan);
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return scan;
    }

    /** Records what ScanActivity would be told by its fragment. */
    private static class Scan implements ScanBaseFragment.ScanCallback {
        final FragmentActivity activity;
        final ScanBaseFragment fragment;
        /**
         * Synchronized and volatile because the fragment may report from a background thread while
         * the test thread reads.
         */
        final List<Integer> counts = Collections.synchronizedList(new ArrayList<>());
        final CountDownLatch finish = new CountDownLatch(1);
        /**
         * Stays -1 until onScanFinished runs.
         */
        volatile int found = -1;

        Scan(FragmentActivity activity, ScanBaseFragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        int awaitFinish() throws InterruptedException {
            // Waits up to 10 real seconds for onScanFinished, then idles the main looper so grid
            // updates posted there land before the adapter is read.
            assertTrue("scan did not finish", finish.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
            return found;
        }

        Set<String> gridPaths() {
            Set<String> set = new HashSet<>();
            for (ScanBean bean : fragment.adapter.getData()) {
                set.add(bean.getFilePath());
            }
            return set;
        }

        @Override
        public void onFoundCountChanged(int count, int type) {
            counts.add(count);
        }

        @Override
        public void onScanFinished(int found, int type) {
            this.found = found;
            finish.countDown();
        }

        @Override
        public void onItemChanged(int moved, int total) {
        }

        @Override
        public void onEmptyChanged(boolean isEmpty) {
        }

        @Override
        public void onConfirmExit() {
        }
    }
}
