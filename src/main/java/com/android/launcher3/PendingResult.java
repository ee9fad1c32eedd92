package com.android.launcher3;

/** A result that the launcher waits for, such as an activity's that it started, or one that has come. */
public class PendingResult {
    /**
     * Null until set; a plain field, not volatile.
     */
    public Object result;
}
