package com.android.launcher3;

/** Decides whether a target passes the check at an index. */
public interface CheckManager {
    /**
     * True if target passes the check at index.
     */
    boolean evaluate(CheckTarget target, int index);
}
