package com.android.launcher3;

/** A brush that a text's foreground may be painted with. */
public interface OptionalValue {
}
