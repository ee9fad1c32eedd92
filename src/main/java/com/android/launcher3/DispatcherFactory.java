/*
 * Makes a DispatcherHandle that sends work under a key to its target.
 */
package com.android.launcher3;

public final class DispatcherFactory {
    public static DispatcherHandle create(int key, CoroutineDispatcher target, boolean tracked) {
        return new DispatcherHandle(key, target);
    }
}
