package com.android.launcher3;

/** A long value, wrapped. */
public final class Mn2mpU3fPihINx1h9hYpiXM {
    public final long value;

    public Mn2mpU3fPihINx1h9hYpiXM(long value) {
        this.value = value;
    }
}
