package com.android.launcher3;

/** Where coroutines are launched: its dispatcher is the one they run on, unless they name another. */
public interface CoroutineScope {
    /**
     * When this returns null, launch falls back to the default dispatcher.
     */
    CoroutineDispatcher getCoroutineContext();
}
