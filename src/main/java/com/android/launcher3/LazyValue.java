package com.android.launcher3;

/** A value made by its initializer on the first {@link #get}, once, and kept. */
public final class LazyValue {
    private NoArgFunction initializer;
    private Object value;

    LazyValue(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    /**
     * Synchronized, so two threads racing on the first get run the initializer only once.
     */
    public synchronized Object get() {
        if (initializer != null) {
            // If this throws, the initializer is kept, and the next get tries again.
            value = initializer.invoke();
            // Clearing the initializer marks the value as made, a null result included, and lets
            // the function go.
            initializer = null;
        }
        return value;
    }

    public Object getValue() {
        return get();
    }
}
