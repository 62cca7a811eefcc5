/*
 * Robolectric tests for BitmapLruCache, which keeps bitmaps under a byte budget and evicts the
 * least recently used first. They also cover MonitoredBitmapCache, which wraps it and reports
 * every put and get to a CacheListener. Every bitmap from the helper costs 40,000 bytes, so the
 * budgets are written as multiples of it.
 */
package app.image.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lru.CacheListener;

@RunWith(RobolectricTestRunner.class)
public class BitmapLruCacheTest {

    /** 100x100 ARGB_8888: 40,000 bytes. */
    private static Bitmap bitmap() {
        return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void monitoredCacheStoresBitmapsAndReportsEachPutAndGet() {
        // Each callback becomes one string, so the list checks both the order of the calls and
        // their arguments.
        final List<String> reports = new ArrayList<>();
        MonitoredBitmapCache cache = new MonitoredBitmapCache(new BitmapLruCache(10, 4 * 40000),
                new CacheListener() {
                    @Override
                    public void onPut(String key, boolean stored) {
                        reports.add("put " + key + " " + stored);
                    }

                    @Override
                    public void onGet(String key, Bitmap bitmap) {
                        reports.add("get " + key + " " + (bitmap != null));
                    }
                });
        Bitmap photo = bitmap();
        cache.put("photo", photo);
        assertSame(photo, cache.get("photo"));
        assertNull(cache.get("missing"));
        // A null key is not stored: put returns false, and the listener still hears it as "put
        // null false".
        assertFalse(cache.put(null, photo));
        assertEquals(Arrays.asList("put photo true", "get photo true", "get missing false",
                "put null false"), reports);
    }

    /** The byte budget evicts the least recently used bitmap first. */
    @Test
    public void sizeBudgetEvictsTheLeastRecentlyUsed() {
        BitmapLruCache cache = new BitmapLruCache(10, 2 * 40000);
        Bitmap a = bitmap();
        Bitmap b = bitmap();
        cache.put("a", a);
        cache.put("b", b);
        // Reading a makes it the most recently used, which leaves b the oldest.
        cache.get("a");
        // c raises the total to 120,000 bytes, over the 80,000 budget, so b is evicted.
        cache.put("c", bitmap());
        assertSame(a, cache.get("a"));
        assertNull(cache.get("b"));
        // size() counts bytes, not entries: two bitmaps of 40,000 each.
        assertEquals(2 * 40000, cache.lruCache.size());
    }
}
