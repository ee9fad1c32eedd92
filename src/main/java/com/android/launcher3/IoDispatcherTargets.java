package com.android.launcher3;

/** Blocking work shares the default pool. */
public final class IoDispatcherTargets {
    /**
     * This is the same instance as DefaultDispatcher.INSTANCE, so blocking work competes with
     * default work for its threads.
     */
    public static final CoroutineDispatcher IO = DefaultDispatcher.INSTANCE;
}
