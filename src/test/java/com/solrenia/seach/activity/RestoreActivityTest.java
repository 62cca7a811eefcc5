/*
 * Checks that RestoreActivity's scan of the recover folder keeps only files of the requested type,
 * and that tapping a row sends a view intent through the app's FileProvider. scan builds the
 * activity from the intent RestoreActivity.start produces. It assigns the static fileType, scan
 * listener, loading popup and adapter by hand, starts the scan and wires the item click. It then
 * drains pending work before the test reads the adapter.
 */
package com.solrenia.seach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.restore.MediaRestoreActivityTest;
import com.solrenia.seach.adaper.ScanAdapter;
import com.solrenia.seach.model.ScanBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import popups.PopupFactory;

/**
 * RestoreActivity's onCreate stops at its first line (a colour under a hidden id), so these run
 * what onCreate sets going below it: the scan of the recover folder and the tap that opens a file.
 */
@RunWith(RobolectricTestRunner.class)
public class RestoreActivityTest {

    private File bin;

    @Before
    public void setUp() {
        bin = MediaRestoreActivityTest.resetStorage();
    }

    /** The recovered photos are listed, without the videos, and a tap opens one in a viewer. */
    @Test
    public void recoveredPhotoOpensInViewer() throws Exception {
        File photo = MediaRestoreActivityTest.file(bin, "a.jpg", 1000);
        // The text file and the video share the folder with the photo; a photo scan must leave
        // both out, so exactly one row is expected.
        MediaRestoreActivityTest.file(bin, "notes.txt", 2000);
        MediaRestoreActivityTest.file(bin, "party.mp4", 3000);
        RestoreActivity activity = scan("photo");
        assertEquals(1, activity.adapter.getData().size());
        ScanBean bean = activity.adapter.getData().get(0);
        assertEquals(photo.getPath(), bean.getFilePath());
        assertEquals(ScanBean.TYPE_PHOTO, bean.getFileType());

        Intent view = tap(activity);
        assertEquals("image/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.game.recycle.bin.restore.data.fileProvider", view.getData().getAuthority());
        // The flag lets the app that receives the intent read the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** Starts the screen as its callers do and runs the steps of onCreate below the hidden id. */
    private static RestoreActivity scan(String type) throws Exception {
        // A plain set-up Activity acts as caller, so the intent that start builds is captured in
        // its shadow queue.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RestoreActivity.start(caller, type);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Uses get() without setup, so none of onCreate runs and the steps below do its work.
        RestoreActivity activity = Robolectric.buildActivity(RestoreActivity.class, intent).get();
        // fileType is a static field, so it is copied from the extra here and keeps that value
        // after the test.
        RestoreActivity.fileType = intent.getStringExtra("file_type");
        activity.initScanListener();
        activity.loadingPopup = new PopupFactory.Builder(activity).buildWithTitle("");
        // The adapter starts empty; startScan fills it.
        activity.adapter = new ScanAdapter(R.layout.e7, new ArrayList<>(), activity);
        activity.startScan();
        activity.setupItemClick();
        // Drained before returning so the adapter already holds the scan's rows when the test
        // reads it.
        MediaRestoreActivityTest.drain();
        return activity;
    }

    private static Intent tap(RestoreActivity activity) {
        // The listener is called directly for row 0 with a throwaway View, because no list is laid
        // out.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, new View(activity), 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }
}
