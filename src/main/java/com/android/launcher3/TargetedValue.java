package com.android.launcher3;

/** A wrapped value on what it was wrapped onto. */
public final class TargetedValue {
    public final Object value;
    public final Object target;

    public TargetedValue(Object value, Object target) {
        this.value = value;
        this.target = target;
    }
}
