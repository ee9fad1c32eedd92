package com.android.launcher3;

/** Time constants. */
public final class zPdNqF8qBC3nJn9udbcQPTph0M1 {
    /** No time yet. */
    public static final long LPPoB6ow6kMc4LDaebqKVqEYh = Long.MIN_VALUE;
}
