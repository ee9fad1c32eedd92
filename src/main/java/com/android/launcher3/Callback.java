package com.android.launcher3;

/** A callback of one variant, as {@link ValueFactoryAdapter} makes them. */
public final class Callback {
    /**
     * Which variant this callback is, as ValueFactoryAdapter gives it.
     */
    public final int variant;

    public Callback(int variant) {
        this.variant = variant;
    }
}
