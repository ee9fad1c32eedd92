package com.android.launcher3;

/** Runs the steps of coroutines on its threads. */
public abstract class CoroutineDispatcher implements JobContext {
    /**
     * Implementations choose the thread, so the caller must not assume block has run when this
     * returns.
     */
    public abstract void dispatch(Runnable block);
}
