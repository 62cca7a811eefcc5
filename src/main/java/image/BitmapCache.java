package image;

import android.graphics.Bitmap;

/**
 * A cache of bitmaps by key.
 */
public interface BitmapCache {
    /**
     * Returns false when the bitmap was not stored.
     */
    boolean put(String key, Bitmap bitmap);

    /**
     * Returns null on a miss.
     */
    Bitmap get(String key);
}
