package lru;

import android.graphics.Bitmap;

/**
 * Told of each put and get on a watched bitmap cache.
 */
public interface CacheListener {
    /**
     * stored is the cache's answer to the put.
     */
    void onPut(String key, boolean stored);

    /**
     * bitmap is null on a miss.
     */
    void onGet(String key, Bitmap bitmap);
}
