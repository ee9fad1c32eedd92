package com.android.launcher3;

/**
 * The work library's controller of one constraint: the state its tracker last gave it, and the
 * listener that it tells whether its work may run.
 */
public abstract class ConstraintController {
    public Object value;
    public Object listener;

    /**
     * Passes the state on to the listener. Both are given as arguments rather than read from the
     * fields.
     */
    public abstract void notifyListener(Object listener, Object value);
}
