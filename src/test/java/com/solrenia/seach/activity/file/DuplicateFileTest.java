/*
 * Checks duplicate photo detection from start to finish. The scan screen is started from the main
 * screen, its background scan fills the adapter's groups, the chosen cells are deleted, and
 * DeleteFinishActivity receives the count. A second test calls the static findDuplicates directly
 * on a planted tree of files. Scanning, deleting and delivering results all happen off the main
 * thread, so each check after them goes through waitFor, which alternates short sleeps with runs
 * of the main looper. nextStarted consumes started intents up to the wanted screen, so any intent
 * it passes over cannot be read again.
 */
package com.solrenia.seach.activity.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.MainActivity;
import com.solrenia.seach.adaper.DuplicateFileAdapter;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.model.duplicate.DuplicateBean;
import com.solrenia.seach.util.PermissionHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Photo duplicates, from the main screen's button to the count handed to the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateFileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deletesTheChosenCopyAndPassesTheCount() throws Exception {
        // The two files have the same content but sit in different folders, so they should land in
        // one group of two.
        File dir = tmp.newFolder("DCIM");
        File photo = write(dir, "a.jpg", "same photo");
        File copy = write(new File(dir, "sub"), "b.jpg", "same photo");
        // Points the scan root at the temporary folder, so only the planted files are scanned.
        ControllerModel.startScanFile = dir.getPath();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.getStoragePermissions());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.oc).performClick();
        // Any other screens the main screen started are skipped until the DuplicateFileActivity
        // intent turns up.
        Intent intent = nextStarted(main, DuplicateFileActivity.class);
        DuplicateFileActivity activity = Robolectric.buildActivity(DuplicateFileActivity.class, intent)
                .setup().get();
        DuplicateFileAdapter adapter = activity.adapter;
        // The scan runs in the background, and the adapter stays empty until its result is posted
        // to the main looper.
        waitFor(() -> adapter.getItemCount() > 0);
        assertEquals(1, adapter.groups.size());
        assertEquals(2, adapter.groups.get(0).size());

        // The bar does nothing while no photo is chosen.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.binding.linearLayout.performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // Tapping the copy's cell chooses it; tapping the photo twice leaves it unchosen.
        List<DuplicateBean> group = adapter.groups.get(0);
        // Group order is not fixed, so the copy's position is found by comparing paths.
        int copyIndex = group.get(0).path.equals(copy.getPath()) ? 0 : 1;
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1920);
        DuplicateFileAdapter.GroupHolder holder = (DuplicateFileAdapter.GroupHolder)
                activity.binding.recyclerView.findViewHolderForAdapterPosition(0);
        holder.cells.getChildAt(copyIndex).performClick();
        // This tap chooses the photo and the next tap undoes it, so only the copy stays chosen.
        holder.cells.getChildAt(1 - copyIndex).performClick();
        holder.cells.getChildAt(1 - copyIndex).performClick();
        assertEquals(1, adapter.getChosenItems().size());
        assertEquals(copy.getPath(), adapter.getChosenItems().get(0).path);

        // Both confirmation dialogs stop at hidden NPFog ids: their confirm handler carries on.
        new DuplicateDialogListener(activity).onConfirm();
        Intent finish = waitForStarted(activity, DeleteFinishActivity.class);
        assertEquals(1, finish.getIntExtra("delete_num", -1));
        // The progress text reads deleted over total, here one of one.
        assertEquals("1/1", activity.progressBinding.textView.getText().toString());
        assertFalse(copy.exists());
        assertTrue(photo.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void groupsOnlyPhotosWithTheSameContent() throws Exception {
        File dir = tmp.newFolder("photos");
        // Files 1, 2 and 3 share the content abc across three extensions and two folder depths, so
        // they should form one group of three.
        write(dir, "1.jpg", "abc");
        write(dir, "2.png", "abc");
        write(new File(dir, "deep/er"), "3.jpeg", "abc");
        // 4.jpg matches only 5.txt, which is not a photo, so it forms no group; 6 and 7 share four
        // bytes, so their group reports size 4.
        write(dir, "4.jpg", "xyz");
        write(dir, "5.txt", "xyz");
        write(dir, "6.jpg", "xyzw");
        write(dir, "7.jpg", "xyzw");
        // A photo whose content appears nowhere else stays out of every group.
        write(dir, "8.jpg", "lone photo");

        List<List<DuplicateBean>> groups = DuplicateFileActivity.findDuplicates(dir.getPath());

        assertEquals(2, groups.size());
        // Which group comes first is not fixed, so the three-entry group is located by its size.
        int abc = groups.get(0).size() == 3 ? 0 : 1;
        assertEquals(3, groups.get(abc).size());
        assertEquals(2, groups.get(1 - abc).size());
        for (DuplicateBean bean : groups.get(1 - abc)) {
            assertTrue(bean.path.endsWith("6.jpg") || bean.path.endsWith("7.jpg"));
            assertEquals(4, bean.size);
        }
        // The first entry's md5 field must equal this fixed hex value for the shared content.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", groups.get(abc).get(0).md5);
        // A folder that does not exist yields an empty list rather than an error.
        assertTrue(DuplicateFileActivity.findDuplicates(new File(dir, "none").getPath()).isEmpty());
    }

    private static File write(File dir, String name, String content) throws IOException {
        // mkdirs creates nested folders such as deep/er in one call.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // ASCII content in UTF-8 takes one byte per character, so xyzw is 4 bytes.
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private static Intent nextStarted(android.app.Activity activity, Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // The null check skips intents with no component, such as choosers; every intent this
            // loop rejects is consumed.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        // Returns null once the queue of started intents is empty.
        return null;
    }

    private static Intent waitForStarted(android.app.Activity activity, Class<?> type) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted(activity, type)) != null);
        return started[0];
    }

    /** Runs the main looper until the background work has posted what the condition waits for. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met;
        // Up to 500 rounds of 10 ms each, about five seconds, with the condition checked before
        // every round.
        for (int i = 0; !(met = condition.getAsBoolean()) && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the condition still did not hold after the last round.
        assertTrue(met);
    }
}
