package com.android.launcher3;

/** Whether something may be used now. */
public interface Condition {
    /**
     * Checked at the moment of use. Nothing here keeps the answer between calls.
     */
    boolean isAvailable();
}
