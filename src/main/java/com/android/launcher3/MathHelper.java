package com.android.launcher3;

public final class MathHelper {
    /** {@code start + fraction * (to - from)}. */
    public static float mapRange(float to, float from, float fraction, float start) {
        // E.g. to 10, from 2, fraction 0.5, start 1 gives 1 + 0.5 * 8 = 5. The fraction is not
        // clamped.
        return start + fraction * (to - from);
    }
}
