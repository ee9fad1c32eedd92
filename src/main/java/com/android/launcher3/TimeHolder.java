package com.android.launcher3;

import java.util.function.Supplier;

/** Where the time source is found. */
public final class TimeHolder {
    /**
     * The supplier returns the same instance on every call.
     */
    public static final Supplier provider = () -> TimeValue.timeProvider;
}
