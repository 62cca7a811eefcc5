/*
 * In-memory bitmap cache keyed by string that stores its entries in an LruMemoryCache. That
 * cache's sizeOf weighs each bitmap by its allocated byte count, and maxSize is passed to it as
 * its limit.
 */
package app.image.cache;

import android.graphics.Bitmap;

import image.BitmapCache;

import lru.LruMemoryCache;

public class BitmapLruCache implements BitmapCache {
    public LruMemoryCache<String, Bitmap> lruCache;
    public int maxSize;

    public BitmapLruCache(int maxEntries, int maxSize) {
        this.maxSize = maxSize;
        this.lruCache = new LruMemoryCache<String, Bitmap>(maxSize) {
            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // A null bitmap weighs 0; the static helper repeats that check for callers outside
                // the cache.
                if (bitmap == null) {
                    return 0;
                }
                return sizeOfBitmap(bitmap);
            }
        };
    }    public static int sizeOfBitmap(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }    @Override
    public boolean put(String key, Bitmap bitmap) {
        // A null key or null bitmap returns false without touching the cache; otherwise the entry
        // is stored and true is returned.
        if (key != null && bitmap != null) {
            this.lruCache.put(key, bitmap);
            return true;
        }
        return false;
    }



    @Override
    public Bitmap get(String key) {
        return this.lruCache.get(key);
    }
}
