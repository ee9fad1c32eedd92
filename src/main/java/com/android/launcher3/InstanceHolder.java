package com.android.launcher3;

/** Holds instances of one kind. */
public final class InstanceHolder {
    /**
     * This is fixed when the holder is made, and InstanceKind has only DEFAULT.
     */
    public final InstanceKind kind;

    public InstanceHolder(InstanceKind kind) {
        this.kind = kind;
    }
}
