package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches of the futures library: {@link #enabled} gives each cancellation a record of its own instead of the shared ones.
 * Also the feature flags that the app knows.
 */
public final class FeatureFlags {
    /**
     * A compile-time constant, so code that reads it is fixed when built.
     */
    public static final boolean enabled = false;
    public static final List flags = new ArrayList();
}
