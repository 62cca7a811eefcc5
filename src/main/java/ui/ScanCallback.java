/*
 * Contract between a search screen and its presenter. The screen exposes its list, adapter and
 * handler, accepts progress and state updates, and answers the scan-control callbacks.
 */
package ui;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.File;
import java.io.FileFilter;

/**
 * The screen side of a contacts, call log or SMS search: its list, its handler, its progress and
 * the scan controls its presenter drives.
 */
public interface ScanCallback {
    SectionedRecyclerViewAdapter getAdapter();

    RecyclerView getRecyclerView();

    /** Handler that events from dispatchEvent are posted to. */
    Handler getHandler();

    /** Id under which the screen is registered (3 SMS, 4 contacts, 5 call logs). */
    int getScanId();

    long getStartTime();

    boolean isSelectable(int sectionItemPosition);

    boolean isPaused();

    boolean acceptFile(File file);

    FileFilter getFileFilter();

    void setSelectedIndex(int index);

    void setBottomEnabled(boolean enabled);

    /**
     * Takes a current and a maximum count. SearchPresenter passes entries shown and entries found,
     * e.g. 3 and 5, and at the end both are the shown count.
     */
    void updateProgress(int size, int max);

    /**
     * Events are posted to the handler from getHandler, so this can be called from a worker
     * thread, such as a background search.
     */
    void dispatchEvent(int event, Object object);

    void onScanMessage(Message msg);

    /** Runs before the data is read; nothing by default. */
    default void onPrepareData() {
    }

    void onLoadStart();

    void onScanStart();

    void onScanComplete();

    void onCancelScan();

    void onPauseScan();

    void onResumeScan();

    void onStopScan();
}
