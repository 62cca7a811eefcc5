/*
 * Bound to the main looper, so host.handleMessage always runs on the UI thread, whatever thread
 * sent the message.
 */
package core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Main-thread handler of a FileListHost: each message goes to host.handleMessage, then the adapter
 * given here, if any, is redrawn.
 */
public class UiHandler extends Handler {
    public final RecyclerView.Adapter adapter;
    public final FileListHost host;

    public UiHandler(RecyclerView.Adapter adapter, FileListHost host) {
        super(Looper.getMainLooper());
        this.adapter = adapter;
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        host.handleMessage(msg);
        if (adapter != null) {
            // Redraws the whole list after every message, even messages that changed nothing.
            adapter.notifyDataSetChanged();
        }
    }
}
