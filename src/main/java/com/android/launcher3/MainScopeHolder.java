/*
 * Holds one shared MainScope whose coroutines run on the main thread.
 */
package com.android.launcher3;

public final class MainScopeHolder {
    public static final MainScope SCOPE = new MainScope();
}
