package com.android.launcher3;

/** The value a {@link KeyWrapper} resolves to. */
public enum DefaultValue {
    /**
     * The only constant, so the value tells nothing beyond its presence.
     */
    DEFAULT
}
