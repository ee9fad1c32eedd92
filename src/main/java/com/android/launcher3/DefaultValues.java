package com.android.launcher3;

/** The shared default value. */
public final class DefaultValues {
    /**
     * A plain new Object equals nothing but itself, so the default is told by identity.
     */
    public static final Object DEFAULT_VALUE = new Object();
}
