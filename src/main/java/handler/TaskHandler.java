/*
 * Sends each message to whichever callback is set when the message is handled. A null callback
 * drops messages, and setCallback takes effect from the next message.
 */
package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler whose message callback can be swapped after it is made, so a pooled handler can be
 * handed to a new owner.
 */
public class TaskHandler extends Handler {
    public Handler.Callback callback;

    public TaskHandler(Looper looper, Handler.Callback callback) {
        super(looper);
        this.callback = callback;
    }

    public void setCallback(Handler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once into a local, so the null check and the call see the same callback.
        Handler.Callback current = callback;
        if (current != null) {
            current.handleMessage(msg);
        }
    }
}
