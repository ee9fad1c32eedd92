package com.android.launcher3;

/** Switches of the futures library: {@link #enabled} gives each cancellation a record of its own instead of the shared ones. */
public final class FeatureFlags {
    public static final boolean enabled = false;
}
