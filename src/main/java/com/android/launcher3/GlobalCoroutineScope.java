package com.android.launcher3;

/** The scope of coroutines that live as long as the app; it names no dispatcher of its own. */
public final class GlobalCoroutineScope implements CoroutineScope {
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    @Override
    public CoroutineDispatcher getCoroutineContext() {
        // Null, because this scope carries no context of its own.
        return null;
    }
}
