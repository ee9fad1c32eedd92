package com.android.launcher3;

/** The current time, in ms, from the system clock. */
public final class TimeValue implements TimeSource {
    public static final TimeValue timeProvider = new TimeValue();

    @Override
    public Object getCurrent() {
        // This is wall-clock time, so it can jump when the system clock is changed.
        return System.currentTimeMillis();
    }
}
