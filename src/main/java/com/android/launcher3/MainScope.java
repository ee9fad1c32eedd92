package com.android.launcher3;

/** A scope whose coroutines run on the main thread. */
public final class MainScope implements CoroutineScope {
    @Override
    public CoroutineDispatcher getCoroutineContext() {
        // The whole context is the shared main dispatcher.
        return MainDispatcher.INSTANCE;
    }
}
