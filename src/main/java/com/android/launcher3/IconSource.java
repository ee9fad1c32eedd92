package com.android.launcher3;

/** Where an item's icon comes from; it can be reset. For the measurement library, its worker thread. */
public interface IconSource {
    void reset();

    /** Throws unless called on the worker thread. */
    void checkOnWorkerThread();

    void post(Runnable task);
}
