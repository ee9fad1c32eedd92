package com.android.launcher3;

import java.util.function.Supplier;

/** Where the overlay's settings are found. */
public final class OverlaySettingsRef {
    /**
     * A raw Supplier, so callers cast; it always yields the same instance.
     */
    public static final Supplier ref = () -> OverlaySettings.INSTANCE;
}
