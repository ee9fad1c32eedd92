package com.android.launcher3;

/** The measurement library's worker thread; it can be reset. */
public interface MeasurementWorker {
    void reset();

    /** Throws unless called on the worker thread. */
    void checkOnWorkerThread();

    /**
     * Work that must pass checkOnWorkerThread has to run on the worker, not on the caller's
     * thread.
     */
    void post(Runnable task);
}
