package com.android.launcher3;

/** Small numeric helpers. */
public final class MathUtils {
    /** The point a fraction of the way from {@code from} to {@code to}, counted from {@code start}. */
    public static float interpolate(float to, float from, float fraction, float start) {
        // A fraction outside 0 to 1 goes past the ends: to 10, from 2, fraction 1.5, start 0 gives
        // 12.
        return start + (to - from) * fraction;
    }
}
