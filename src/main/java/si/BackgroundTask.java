/*
 * Wraps work so its outcome reaches the main thread whichever comes first: the end of the work or
 * the setting of a callback. execute, onError and onSuccess each post report. report acts only
 * when the work has finished and the matching callback is set, and the reported flag keeps that to
 * at most once.
 */
package si;

import android.os.Handler;
import android.os.Looper;

/**
 * Work that runs off the main thread (see BackgroundTasks.submit), then reports on the main
 * thread: onError with what run() threw, otherwise onSuccess. A callback set after the work ended
 * is still called, once.
 */
public abstract class BackgroundTask<T> implements Runnable {

    /**
     * Created when the class loads; it posts to the main looper, which every app process has.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ErrorCallback errorCallback;
    private SuccessCallback<T> successCallback;
    /**
     * finished, reported and error are written and read only under the task's own lock, because
     * execute runs on a worker thread and report runs on the main thread.
     */
    private boolean finished;
    private boolean reported;
    private Throwable error;

    /**
     * The work itself, run on a background thread.
     */
    @Override
    public abstract void run();

    /**
     * Runs the work on the calling thread and posts the outcome to the main thread.
     */
    public final void execute() {
        Throwable thrown = null;
        try {
            run();
        } catch (Throwable t) {
            // Any Throwable, Errors included, is caught and handed to onError instead of ending
            // the thread.
            thrown = t;
        }
        synchronized (this) {
            error = thrown;
            finished = true;
        }
        MAIN.post(this::report);
    }

    public BackgroundTask<T> onError(ErrorCallback callback) {
        synchronized (this) {
            errorCallback = callback;
        }
        MAIN.post(this::report);
        return this;
    }

    public BackgroundTask<T> onSuccess(SuccessCallback<T> callback) {
        synchronized (this) {
            successCallback = callback;
        }
        MAIN.post(this::report);
        return this;
    }

    /**
     * Main thread: hands the outcome to its callback once both are there.
     */
    private void report() {
        ErrorCallback onError;
        SuccessCallback<T> onSuccess;
        Throwable thrown;
        synchronized (this) {
            if (!finished || reported) {
                return;
            }
            thrown = error;
            onError = errorCallback;
            onSuccess = successCallback;
            // Example: run() throws and only onSuccess is set. Nothing is called until onError is
            // set, and the success callback is never called for this task.
            if (thrown != null ? onError == null : onSuccess == null) {
                return;
            }
            reported = true;
        }
        if (thrown != null) {
            onError.onError(thrown);
        } else {
            onSuccess.onSuccess(null);
        }
    }

    public interface ErrorCallback {
        void onError(Throwable throwable);
    }

    public interface SuccessCallback<T> {
        /**
         * run() returns nothing, so the value is null.
         */
        void onSuccess(T value);
    }
}
