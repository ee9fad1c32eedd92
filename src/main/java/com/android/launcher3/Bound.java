package com.android.launcher3;

/** A bound of a range. */
public interface Bound {
}
