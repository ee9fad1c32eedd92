package com.android.launcher3;

/** A value that CountedValueListener is told of. */
public interface ListenedValue {
}
