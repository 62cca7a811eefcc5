/*
 * Posts a what/obj pair to the host's Handler using a pooled Message from obtainMessage. The
 * result is Handler.sendMessage's, which is also false when the handler's looper is quitting.
 */
package core;

import android.os.Handler;

/**
 * Sends a message to a host through its own handler, so the host handles it on that handler's
 * thread.
 */
public final class MessageDispatcher {
    private MessageDispatcher() {
    }

    /**
     * Returns false when the host has no handler yet, and the message is dropped.
     */
    public static boolean dispatch(FileListHost host, int what, Object obj) {
        Handler handler = host.getHandler();
        if (handler == null) {
            return false;
        }
        return handler.sendMessage(handler.obtainMessage(what, obj));
    }
}
