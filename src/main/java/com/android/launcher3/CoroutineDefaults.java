/*
 * Exposes shared coroutine dispatchers and the main scope as static fields and getters.
 */
package com.android.launcher3;

public abstract class CoroutineDefaults {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
    /**
     * This is an alias of defaultDispatcher, so both fields hold the same instance.
     */
    public static final DefaultDispatcher dispatcher = defaultDispatcher;
    public static final MainDispatcher mainDispatcher;

    static {
        mainDispatcher = MainDispatcher.INSTANCE;
    }

    public static final MainScope getMainScope() {
        return MainScopeHolder.SCOPE;
    }

    public static final DefaultDispatcher getDefaultDispatcher() {
        return defaultDispatcher;
    }
}
