package com.android.launcher3;

/** A part of an {@link Measurement}. */
public interface AnimationState {
}
