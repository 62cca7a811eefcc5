/*
 * Keeps one Channel per key in a static map, created on first request and kept for the life of the
 * process. Each channel wraps a MutableLiveData and counts posts on the main thread; observe
 * records the count at subscription time and wraps the observer so a value passes only when the
 * count has grown since the last delivery. That hides the value LiveData replays to a new
 * observer, which was posted before it subscribed.
 */
package bus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyed events between screens. An observer is tied to a lifecycle owner and gets the values
 * posted after it started observing, never an older one; while its owner is stopped it keeps only
 * the latest.
 */
public final class EventBus {

    private static final Map<String, Channel<?>> CHANNELS = new HashMap<>();

    private EventBus() {
    }

    /**
     * The channel for the key; the type only fixes the value type at the call site.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> Channel<T> get(String key, Class<T> type) {
        Channel<?> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<T>();
            CHANNELS.put(key, channel);
        }
        return (Channel<T>) channel;
    }

    public static final class Channel<T> {

        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final MutableLiveData<T> data = new MutableLiveData<>();
        /** Number of values posted so far; read and written on the main thread only. */
        private int count;

        /**
         * Sends the value to the observers; from any thread.
         */
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                count++;
                data.setValue(value);
            } else {
                // Off the main thread the post is re-run on the main looper, so count and setValue
                // stay on one thread; the value is counted when that message runs.
                MAIN.post(() -> post(value));
            }
        }

        /**
         * Must be called on the main thread, like LiveData.observe.
         */
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            final int seen = count;
            data.observe(owner, new Observer<T>() {
                private int last = seen;

                @Override
                public void onChanged(T value) {
                    // Example: count is 3 when observe runs, so last starts at 3 and LiveData's
                    // replay of the third value is skipped; the next post makes count 4 and is
                    // delivered.
                    if (count > last) {
                        last = count;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
