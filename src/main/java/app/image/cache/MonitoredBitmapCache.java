/*
 * Decorator around another BitmapCache that forwards every put and get to it, then reports the
 * outcome to an optional CacheListener. With a null listener it behaves exactly like the delegate.
 */
package app.image.cache;

import android.graphics.Bitmap;

import image.BitmapCache;

import lru.CacheListener;

/**
 * 带监听功能的图片位图缓存实现
 */
public class MonitoredBitmapCache implements BitmapCache {
    public final BitmapCache delegate;
    public final CacheListener listener;

    /**
     * 图片位图缓存构造方法（无监听）
     *
     * @param delegate 图片位图缓存
     */
    public MonitoredBitmapCache(BitmapCache delegate) {
        this(delegate, null);
    }    /**
     * 图片位图缓存构造方法
     *
     * @param delegate 图片位图缓存
     * @param listener 缓存监听
     */
    public MonitoredBitmapCache(BitmapCache delegate, CacheListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        // The listener is told after the delegate runs and receives its boolean result, so
        // rejected puts are reported too.
        boolean res = delegate.put(key, bitmap);
        if (listener != null) {
            listener.onPut(key, res);
        }
        return res;
    }

    @Override
    public Bitmap get(String key) {
        // A null bitmap is passed to onGet as-is, so the listener sees misses as well as hits.
        Bitmap bitmap = delegate.get(key);
        if (listener != null) {
            listener.onGet(key, bitmap);
        }
        return bitmap;
    }
}
