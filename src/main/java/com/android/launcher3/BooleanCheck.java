package com.android.launcher3;

/** A check that holds or doesn't at the moment it is asked. */
public interface BooleanCheck {
    /**
     * The answer can differ from one call to the next.
     */
    boolean isSatisfied();
}
