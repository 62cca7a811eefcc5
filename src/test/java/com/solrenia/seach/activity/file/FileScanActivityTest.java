/*
 * Starts from the main screen to get the intent that a button sends, then runs FileVM.scanFiles
 * with that intent's scan type and collects every batch it emits. The scan screen itself stops
 * early, so the scan is run here instead. setUp resets the shared storage state through
 * MediaRestoreActivityTest and points the scan root at external storage, so each test sees only
 * the files it plants. now is read once per test instance, so all planted timestamps are measured
 * from the same moment.
 */
package com.solrenia.seach.activity.file;

import static com.solrenia.seach.activity.restore.MediaRestoreActivityTest.file;
import static com.solrenia.seach.activity.restore.MediaRestoreActivityTest.fromMain;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;

import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.restore.MediaRestoreActivityTest;
import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.model.ScanBean;
import com.solrenia.seach.vm.FileVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * FileScanActivity stops at its progress dialog (a layout under a hidden id), so after the main
 * screen's button these run the scan it starts: FileVM.scanFiles with the type the button sends.
 */
@RunWith(RobolectricTestRunner.class)
public class FileScanActivityTest {

    private final long now = System.currentTimeMillis();
    private File root;

    @Before
    public void setUp() {
        MediaRestoreActivityTest.resetStorage();
        root = Environment.getExternalStorageDirectory();
        ControllerModel.startScanFile = root.getPath();
    }

    /** Private files are the hidden ones, handed over in batches of 50. */
    @Test
    public void privateFilesComeInBatches() throws Exception {
        for (int i = 0; i < 50; i++) {
            // Fifty photos inside a hidden folder fill the first batch exactly.
            file(new File(root, ".vault"), "p" + i + ".jpg", now);
        }
        // A hidden file in the root is the 51st, so it spills into a second batch of one;
        // report.pdf is not hidden and is left out.
        file(root, ".key.txt", now);
        file(new File(root, "Documents"), "report.pdf", now);
        List<List<ScanBean>> batches = scan(fromMain(R.id.ob));
        assertEquals(2, batches.size());
        assertEquals(50, batches.get(0).size());
        assertEquals(1, batches.get(1).size());
        List<String> names = names(batches);
        assertEquals(51, names.size());
        assertEquals(true, names.contains(".key.txt") && !names.contains("report.pdf"));
        // The first batch starts with a jpg from .vault, so its type is photo.
        assertEquals(ScanBean.TYPE_PHOTO, batches.get(0).get(0).getFileType());
    }

    /** Recent files leave out files older than a week, hidden files and hidden folders. */
    @Test
    public void recentFilesSkipOldAndHidden() throws Exception {
        File docs = new File(root, "Documents");
        file(docs, "new.mp4", now);
        // Ten days back is 864,000,000 ms, which is past the one-week limit.
        file(docs, "old.pdf", now - 10L * 24 * 60 * 60 * 1000);
        file(root, ".key.txt", now);
        // A photo inside a hidden folder is dropped even though it is new.
        file(new File(root, ".vault"), "p.jpg", now);
        List<List<ScanBean>> batches = scan(fromMain(R.id.o_));
        assertEquals(List.of("new.mp4"), names(batches));
        assertEquals(ScanBean.TYPE_VIDEO, batches.get(0).get(0).getFileType());
    }

    /** Collects the batches of the scan that the screen started with this intent would run. */
    @SuppressWarnings("unchecked")
    private static List<List<ScanBean>> scan(Intent intent) throws InterruptedException {
        assertEquals(FileScanActivity.class.getName(), intent.getComponent().getClassName());
        FileVM vm = new FileVM(RuntimeEnvironment.getApplication());
        // The scan type comes from the intent's key_scan_type extra, and is 0 if the extra is
        // missing.
        Flow<List<ScanBean>> flow = vm.scanFiles(intent.getIntExtra("key_scan_type", 0));
        // scanFiles returns a Kotlin Flow, so runBlocking is given a lambda that receives the
        // continuation, which lets Java call the suspending toList. The result comes back as
        // Object, hence the cast.
        return (List<List<ScanBean>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(flow, new ArrayList<>(), continuation));
    }

    /**
     * Flattens the batches into file names, keeping batch order and the order within each batch.
     */
    private static List<String> names(List<List<ScanBean>> batches) {
        List<String> names = new ArrayList<>();
        for (List<ScanBean> batch : batches) {
            for (ScanBean bean : batch) {
                names.add(bean.getFileName());
            }
        }
        return names;
    }
}
