/*
 * Runs each folder scan on its own new thread, walking depth first and matching files by extension
 * for the requested type. Each match builds a ScanBean and calls every listener's onFileFound,
 * then onFoundCountChanged. A scan that is neither stopped nor replaced ends with onScanFinished.
 * startScan raises the scan id and clears the shared stop flag before starting the thread, and the
 * thread checks both before every entry.
 */
package com.solrenia.seach.util;

import com.solrenia.seach.model.ControllerModel;
import com.solrenia.seach.model.ScanBean;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Walks a folder tree on a background thread and reports each photo or video it finds to the
 * listeners. ControllerModel's stop flag, or a newer scan, ends a running scan.
 */
public final class ScanManager {

    private static final ScanManager INSTANCE = new ScanManager();

    /**
     * A copy-on-write list lets listeners be added or removed from other threads while the scan
     * thread iterates.
     */
    private final List<ScanListener> listeners = new CopyOnWriteArrayList<>();
    /** Id of the newest scan; an older scan stops when it sees a newer id. */
    private volatile int currentScan;

    private ScanManager() {
    }

    public static ScanManager getInstance() {
        return INSTANCE;
    }

    public void addListener(ScanListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ScanListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts scanning the folder for "photo" or "video" files. The found files' sizes are added to
     * ControllerModel.mediaSize.
     */
    public void startScan(String path, String type) {
        final int scanId;
        synchronized (this) {
            // The increment is synchronized because ++ on a volatile field is not atomic. The id
            // taken here is the one the new thread compares against.
            scanId = ++currentScan;
        }
        // Clearing the stop flag also lets an older scan keep running until it notices the newer
        // id.
        ControllerModel.setStop(false);
        new Thread(() -> runScan(scanId, path, type), "ScanManager").start();
    }

    private boolean isCancelled(int scanId) {
        return ControllerModel.isStop() || scanId != currentScan;
    }

    private void runScan(int scanId, String path, String type) {
        // A null path skips the walk and, unless cancelled, still reports 0 found.
        int found = path == null ? 0 : scanFolder(scanId, new File(path), type, 0);
        // A cancelled scan ends without onScanFinished, so listeners hear nothing more after a
        // stop or a restart.
        if (isCancelled(scanId)) {
            return;
        }
        for (ScanListener listener : listeners) {
            listener.onScanFinished(found);
        }
    }

    /**
     * Depth first; returns the running count of found files.
     */
    private int scanFolder(int scanId, File dir, String type, int found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return found;
        }
        for (File child : children) {
            if (isCancelled(scanId)) {
                return found;
            }
            if (child.isDirectory()) {
                found = scanFolder(scanId, child, type, found);
            } else if ("photo".equals(type) ? MediaFileUtils.isImageFile(child)
                    : "video".equals(type) && MediaFileUtils.isVideoFile(child)) {
                // Reached only for a match. A type other than "photo" or "video" matches no file,
                // so such a scan finds 0.
                found++;
                // Sizes are added to the total and never reset here; startScan does not clear the
                // total either.
                ControllerModel.mediaSize += child.length();
                ScanBean bean = new ScanBean(type, child.getName(), child.getPath(), child.length(),
                        child.lastModified());
                for (ScanListener listener : listeners) {
                    listener.onFileFound(bean);
                    listener.onFoundCountChanged(found);
                }
            }
        }
        return found;
    }

    /**
     * Called on the scan thread.
     */
    public interface ScanListener {
        /** A matching file was found. */
        void onFileFound(ScanBean bean);

        /** The number of files found so far, after each find. */
        void onFoundCountChanged(int found);

        /** The scan ended (not stopped) with this many files found. */
        void onScanFinished(int found);
    }
}
