package com.android.launcher3;

/** A pool with room for a fixed number of objects. */
public final class ObjectPool {
    public final Object[] slots;

    public ObjectPool(int size) {
        // Every slot starts null, and the size is fixed once the pool is made.
        this.slots = new Object[size];
    }
}
