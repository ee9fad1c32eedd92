package com.android.launcher3;

/** The scope in which an item's span is given. */
public final class LazySpanProviderScope {
    /**
     * The class holds no state, so one instance serves every caller.
     */
    public static final LazySpanProviderScope DEFAULT = new LazySpanProviderScope();
}
