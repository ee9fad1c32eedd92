package com.android.launcher3;

/** The default unit. */
public final class DefaultUnit {
    /**
     * The one shared instance; the class holds no state to tell copies apart.
     */
    public static final DefaultUnit INSTANCE = new DefaultUnit();
}
