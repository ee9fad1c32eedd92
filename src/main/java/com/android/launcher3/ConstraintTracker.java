package com.android.launcher3;

/** The work library's tracker of a constraint: the constraint's state, which it hands to its controllers. */
public class ConstraintTracker {
    /**
     * The constraint's current state, which is handed on to the controllers.
     */
    public Object target;
}
