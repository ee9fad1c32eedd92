package com.android.launcher3;

/** Small helpers of the integrations. */
public final class IntegrationPrefs {
    /** An alpha from 0 to 255, rounded from {@code alpha}. */
    public static int roundToAlpha(float alpha) {
        // This only rounds and does no clamping, so callers must pass a value in 0 to 255. For
        // example, 127.6 gives 128.
        return Math.round(alpha);
    }
}
