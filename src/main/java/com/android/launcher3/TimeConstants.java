package com.android.launcher3;

/** Time constants. */
public final class TimeConstants {
    /** No time yet. */
    public static final long NO_TIME = Long.MIN_VALUE;
}
