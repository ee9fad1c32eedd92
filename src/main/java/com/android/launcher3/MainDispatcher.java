/*
 * Runs dispatched coroutine blocks on the main thread through its looper.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/** The dispatcher of the main (UI) thread. */
public final class MainDispatcher extends CoroutineDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    @Override
    public void dispatch(Runnable block) {
        // Posts, so the block runs later even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(block);
    }
}
