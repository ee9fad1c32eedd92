package com.android.launcher3;

/** Where a suspended body goes on: it is resumed with a value, or with a {@link Coroutines.Failure}. */
public interface Continuation {
    /** The dispatcher the coroutine runs on; null for none. */
    CoroutineDispatcher getContext();

    /**
     * result is either a plain value or a Coroutines.Failure, and receivers must check which.
     */
    void resumeWith(Object result);
}
