package com.android.launcher3;

/** A wrapped value on what it was wrapped onto. */
public final class dz96Z37sBHtPEpVZpHMRSZk {
    public final Object value;
    public final Object target;

    public dz96Z37sBHtPEpVZpHMRSZk(Object value, Object target) {
        this.value = value;
        this.target = target;
    }
}
