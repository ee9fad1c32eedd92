package com.android.launcher3;

/** A range between two bounds: the start in slop, the end in overscroll. */
public abstract class BaseRange {
    /**
     * Both bounds start null and can be replaced at any time.
     */
    public Bound slop;
    public Bound overscroll;
}
