/*
 * Builds a TaskHandler on the looper of a given HandlerThread and keeps that thread so it can be
 * renamed later.
 */
package app.io;

import android.os.Handler;
import android.os.HandlerThread;

import handler.TaskHandler;

/**
 * A TaskHandler running on its own HandlerThread, which must already be started.
 */
public class ThreadTaskHandler extends TaskHandler {
    public final HandlerThread thread;

    public ThreadTaskHandler(HandlerThread thread, Handler.Callback callback) {
        super(thread.getLooper(), callback);
        this.thread = thread;
    }

    /**
     * Renames the thread behind this handler.
     */
    public void setName(String name) {
        // Only the thread's name changes; the handler and its looper stay as they are.
        thread.setName(name);
    }
}
