/*
 * Exercises the singleton ScanManager against files written under a fresh folder in Robolectric's
 * external storage. A Recorder listener captures the callbacks that arrive from the scan thread.
 * Photo and video scans are checked for which files they report, their running counts, the total
 * size kept in ControllerModel.mediaSize, and each bean's file type. A stop flag raised from the
 * first callback must end a scan without onScanFinished, and PathUtils must give a root only for a
 * mounted removable volume. The static ControllerModel fields and the singleton's listener set are
 * reset around each test.
 */
package com.solrenia.seach.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.model.ScanBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * What the photo and video scans count, the stop flag, and where the SD-card scan starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanManagerTest {

    /**
     * The nanoTime suffix gives every test its own folder, so one test's scan never sees another
     * test's files.
     */
    private File root;
    private Recorder recorder;

    @Before
    public void setUp() {
        root = new File(Environment.getExternalStorageDirectory(), "scan_" + System.nanoTime());
        // mediaSize is static and accumulates during a scan; resetting it lets the size assertion
        // count only this test's photos.
        ControllerModel.mediaSize = 0;
        recorder = new Recorder();
        ScanManager.getInstance().addListener(recorder);
    }

    @After
    public void tearDown() {
        // Removing the listener and clearing the static stop flag keeps one test's state from
        // leaking into the singleton for the next.
        ScanManager.getInstance().removeListener(recorder);
        ControllerModel.setStop(false);
    }

    /** Writes a small real image; the scan itself decides by the file name. */
    public static File photo(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 4x4 bitmap as PNG when the name ends in png, ignoring case, and as JPEG
            // otherwise, at quality 90.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(
                    name.toLowerCase().endsWith("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    90, out);
        }
        return file;
    }

    public static File video(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes give the file fixed, non-empty content.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        return file;
    }

    @Test
    public void photoAndVideoScansCountByExtensionThroughSubfolders() throws Exception {
        File a = photo(root, "a.jpg");
        File b = photo(new File(root, "DCIM/Camera"), "b.PNG");
        // A folder whose name looks like a photo must be walked into rather than reported, while
        // the webp file inside it counts.
        File d = photo(new File(root, "fake.jpg"), "d.webp");
        File c = video(new File(root, "DCIM"), "c.mp4");
        File e = video(new File(root, "Movies"), "e.3gp");
        // The txt file gets the same bytes as the videos, yet neither scan may report it.
        video(root, "notes.txt");
        // A directory named like a video must not count as one.
        new File(root, "empty.mp4").mkdirs();

        ScanManager.getInstance().startScan(root.getPath(), "photo");
        // Three photos are expected: a.jpg, b.PNG with its uppercase extension, and d.webp inside
        // the photo-named folder.
        assertEquals(3, recorder.awaitFinish());
        assertEquals(paths(a, b, d), recorder.paths());
        // The count callback fires once per found file and rises 1, 2, 3.
        assertEquals(List.of(1, 2, 3), recorder.counts);
        assertEquals(a.length() + b.length() + d.length(), ControllerModel.mediaSize);
        for (ScanBean bean : recorder.beans) {
            assertEquals(ScanBean.TYPE_PHOTO, bean.getFileType());
        }

        // A fresh recorder is needed because the first one's latch has already counted down.
        recorder = recorder.next();
        ScanManager.getInstance().startScan(root.getPath(), "video");
        assertEquals(2, recorder.awaitFinish());
        assertEquals(paths(c, e), recorder.paths());
        assertEquals(ScanBean.TYPE_VIDEO, recorder.beans.get(0).getFileType());
    }

    @Test
    public void stopFlagEndsScanWithoutFinishAndNextScanRunsAgain() throws Exception {
        for (int i = 0; i < 5; i++) {
            // Five photos ensure that stopping after the first leaves files unreported.
            photo(root, i + ".jpg");
        }
        recorder.stopAtFirst = true;
        ScanManager.getInstance().startScan(root.getPath(), "photo");
        // A stopped scan never calls onScanFinished, so the test cannot wait on the latch and
        // joins the scan threads instead.
        joinScanThreads();
        assertEquals(1, recorder.beans.size());
        // The latch still holding 1 shows onScanFinished never ran.
        assertEquals(1, recorder.finish.getCount());

        recorder = recorder.next();
        ScanManager.getInstance().startScan(root.getPath(), "photo");
        // The stop flag is still set from the first scan, yet all five files are found, so
        // starting a scan must clear it.
        assertEquals(5, recorder.awaitFinish());
    }

    @Test
    public void sdCardRootIsTheMountedRemovableVolumeOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // With no volume configured, there is no SD card and the root is null.
        assertFalse(PathUtils.hasSdCard(context));
        assertNull(PathUtils.getRootPath(context));

        // Robolectric gives one app folder (".../Android/data/pkg"); put it on a removable card.
        File appDir = context.getExternalFilesDirs(null)[0];
        // A mounted volume that is not removable still gives no root.
        ShadowEnvironment.setExternalStorageState(appDir, Environment.MEDIA_MOUNTED);
        assertNull(PathUtils.getRootPath(context));

        ShadowEnvironment.setExternalStorageRemovable(appDir, true);
        // A removable volume that is unmounted does not count as an SD card.
        ShadowEnvironment.setExternalStorageState(appDir, Environment.MEDIA_UNMOUNTED);
        assertFalse(PathUtils.hasSdCard(context));

        ShadowEnvironment.setExternalStorageState(appDir, Environment.MEDIA_MOUNTED);
        assertTrue(PathUtils.hasSdCard(context));
        String path = appDir.getPath();
        // The root is the app folder path cut just before "/Android/", so a folder ending in
        // "/Android/data/pkg" gives everything ahead of that part.
        assertEquals(path.substring(0, path.indexOf("/Android/")), PathUtils.getRootPath(context));
    }

    private static Set<String> paths(File... files) {
        Set<String> set = new HashSet<>();
        for (File file : files) {
            set.add(file.getPath());
        }
        return set;
    }

    /** Waits for the scan threads of this test, which have no finish call when stopped. */
    private static void joinScanThreads() throws InterruptedException {
        // Waits up to 5 seconds on each thread named "ScanManager", which is how the scan threads
        // are told apart from other threads.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("ScanManager".equals(thread.getName())) {
                thread.join(5000);
            }
        }
    }

    /** Records what the scan reports, as the scan fragments receive it. */
    private static class Recorder implements ScanManager.ScanListener {
        /**
         * Synchronized lists are used because the scan thread adds to them while the test thread
         * reads them.
         */
        final List<ScanBean> beans = Collections.synchronizedList(new ArrayList<>());
        final List<Integer> counts = Collections.synchronizedList(new ArrayList<>());
        final CountDownLatch finish = new CountDownLatch(1);
        /**
         * Stays -1 until onScanFinished; volatile because the scan thread writes it.
         */
        volatile int found = -1;
        boolean stopAtFirst;

        @Override
        public void onFileFound(ScanBean bean) {
            beans.add(bean);
            if (stopAtFirst) {
                // Raising the stop flag from inside the first callback means the scan sees it
                // before it reports a second file.
                ControllerModel.setStop(true);
            }
        }

        @Override
        public void onFoundCountChanged(int count) {
            counts.add(count);
        }

        @Override
        public void onScanFinished(int count) {
            found = count;
            finish.countDown();
        }

        int awaitFinish() throws InterruptedException {
            // Fails after 10 seconds instead of hanging when the scan never finishes.
            assertTrue("scan did not finish", finish.await(10, TimeUnit.SECONDS));
            return found;
        }

        Set<String> paths() {
            Set<String> set = new HashSet<>();
            for (ScanBean bean : beans) {
                set.add(bean.getFilePath());
            }
            return set;
        }

        /** A fresh recorder in place of this one. */
        Recorder next() {
            ScanManager.getInstance().removeListener(this);
            Recorder recorder = new Recorder();
            ScanManager.getInstance().addListener(recorder);
            return recorder;
        }
    }
}
