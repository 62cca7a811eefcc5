/*
 * Lazily creates one shared I/O TaskHandler per manager, reached through the singleton holder. The
 * first getIoHandler call either reuses a handler from a one-slot ObjectPool or starts a new
 * HandlerThread; later calls return the cached handler.
 */
package app.io;

import android.os.HandlerThread;

import handler.TaskHandler;

public class IoThreadManager {
    public final ObjectPool handlerPool;
    public volatile TaskHandler ioHandler;

    public IoThreadManager() {
        this.handlerPool = new ObjectPool(1);
    }

    public IoThreadManager(IoThreadManagerMarker marker) {
        this();
    }

    public static IoThreadManager getInstance() {
        return IoThreadManagerHolder.get();
    }

    public TaskHandler getIoHandler() {
        // Double-checked locking: the volatile field makes the unlocked read safe, and the second
        // check inside the lock stops two threads from each creating a handler.
        if (this.ioHandler == null) {
            synchronized (IoThreadManager.class) {
                if (this.ioHandler == null) {
                    ThreadTaskHandler taskHandler = (ThreadTaskHandler) this.handlerPool.acquire();
                    // A new HandlerThread is created and started only when acquire returns null; a
                    // pooled handler has its callback cleared first.
                    if (taskHandler != null) {
                        // Reuse a pooled handler under the io handler name
                        taskHandler.setCallback(null);
                        taskHandler.setName("ssdk_io_handler");
                    } else {
                        HandlerThread handlerThread = new HandlerThread("ssdk_io_handler");
                        handlerThread.start();
                        taskHandler = new ThreadTaskHandler(handlerThread, null);
                    }
                    this.ioHandler = taskHandler;
                }
            }
        }
        return this.ioHandler;
    }
}
