package com.android.launcher3;

/** A task that reports its result: at once, or, with {@link #dispatchAsync}, from a coroutine of its scope. */
public abstract class ScopedTask {
    public boolean dispatchAsync;

    /** Results are delivered on the main thread. */
    public CoroutineScope getScope() {
        // Override this to deliver async results in a different scope.
        return MainScopeHolder.SCOPE;
    }
}
