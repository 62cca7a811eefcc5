/*
 * Hands an event code and an object to a ScanCallback's Handler as one Message, so whoever owns
 * that handler gets them on its looper thread.
 */
package ui;

import android.os.Handler;

/**
 * Posts events to a ScanCallback's handler, so they are handled on its thread (the main thread for
 * the search screens).
 */
public final class UiHelper {
    private UiHelper() {
    }

    /**
     * Returns false when the callback has no handler and the event is dropped.
     */
    public static boolean dispatch(ScanCallback callback, int event, Object object) {
        Handler handler = callback.getHandler();
        if (handler == null) {
            return false;
        }
        // obtainMessage stores event as the message's what and object as its obj.
        return handler.sendMessage(handler.obtainMessage(event, object));
    }
}
