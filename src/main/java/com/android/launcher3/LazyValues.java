/*
 * Builds a LazyValue that runs its initializer on first get, once.
 */
package com.android.launcher3;

/** Makes {@link LazyValue}s. */
public final class LazyValues {
    public static LazyValue create(NoArgFunction initializer) {
        return new LazyValue(initializer);
    }
}
