/*
 * Declares what the scan and message code needs from a list screen. That covers its list, adapter
 * and selection, the scan lifecycle callbacks and a file filter. It also covers a handler loop,
 * where sendMessage posts work that comes back to handleMessage.
 */
package core;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileFilter;

/**
 * A screen part that lists scanned files: the scan reports to it and its messages come back
 * through getHandler (see MessageDispatcher and UiHandler).
 */
public interface FileListHost {
    long getStartTime();

    void refresh(boolean clear);

    boolean isSelectMode();

    void selectAll();

    int getSelectedCount();

    RecyclerView getRecyclerView();

    RecyclerView.Adapter getAdapter();

    void clearSelection();

    void onScanStarted();

    void onRefresh();

    void onScanCancelled();

    void onItemRangeChanged(int position, int count);

    void onDataChanged();

    void onItemChanged(int position);

    FileFilter getFileFilter();

    void onScanFinished();

    boolean isItemSelected(int position);

    boolean isFileSelected(File file);

    /**
     * MessageDispatcher drops messages while this returns null.
     */
    Handler getHandler();

    /**
     * Runs on the handler's thread for each message sent with sendMessage.
     */
    void handleMessage(Message message);

    void sendMessage(int what, Object obj);
}
