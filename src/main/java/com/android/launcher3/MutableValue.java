package com.android.launcher3;

/** A value that can be set. */
public interface MutableValue {
    /**
     * Takes any Object, so checking the value's type is up to the implementer.
     */
    void set(Object value);
}
