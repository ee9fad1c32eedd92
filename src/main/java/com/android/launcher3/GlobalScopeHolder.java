/*
 * Exposes the app-wide coroutine scope singleton through a static field.
 */
package com.android.launcher3;

public final class GlobalScopeHolder {
    public static final GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
}
