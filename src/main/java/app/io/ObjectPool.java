/*
 * Keeps up to capacity objects in a deque under the instance lock; release pushes to the front and
 * acquire polls the front, so the last object released is the first handed out.
 */
package app.io;

import java.util.ArrayDeque;

/**
 * A bounded pool of reusable objects. acquire gives null when the pool is empty.
 */
public class ObjectPool<T> {
    public final int capacity;
    public final ArrayDeque<T> items = new ArrayDeque<>();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized T acquire() {
        return items.poll();
    }

    /**
     * Returns false when the pool is full and the object is not kept.
     */
    public synchronized boolean release(T item) {
        if (item == null || items.size() >= capacity) {
            return false;
        }
        items.push(item);
        return true;
    }
}
