/*
 * Holds the shared default and main coroutine dispatchers under one class.
 */
package com.android.launcher3;

public final class DispatcherTargets {
    public static final CoroutineDispatcher DEFAULT = DefaultDispatcher.INSTANCE;
    public static final CoroutineDispatcher MAIN = MainDispatcher.INSTANCE;
}
