/*
 * Thin subclass of android.util.LruCache that adds no behaviour, so get, put and eviction are
 * LruCache's own.
 */
package lru;

import android.util.LruCache;

/**
 * An in-memory LRU cache bounded by the total of sizeOf over its entries (1 per entry unless
 * sizeOf is overridden). The least recently used entries are evicted first.
 */
public class LruMemoryCache<K, V> extends LruCache<K, V> {
    public LruMemoryCache(int maxSize) {
        super(maxSize);
    }
}
