package com.android.launcher3;

/** The kinds of {@link InstanceHolder}. */
public enum InstanceKind {
    /**
     * This is the only constant, so every InstanceHolder shown here holds this kind.
     */
    DEFAULT
}
