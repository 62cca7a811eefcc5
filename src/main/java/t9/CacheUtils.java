/*
 * Adds up the bytes held in the app's internal and external cache folders through
 * FileUtils.getLength.
 */
package t9;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

/**
 * Size of the app's caches.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    /**
     * Bytes held in the internal cache folder and, when present, the external one.
     */
    public static long getCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        // getExternalCacheDir returns null when shared storage isn't available, and that part is
        // then left out.
        if (context.getExternalCacheDir() != null) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        return size;
    }
}
