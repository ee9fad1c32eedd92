package com.android.launcher3;

/** A state of a load: pending, succeeded, failed or cancelled. */
public interface Frame {
}
