package com.android.launcher3;

/** A source of float values, read by index or from a target. */
public interface FloatValueSource {
}
