/*
 * Rounds a float to the nearest int, and rejects NaN instead of letting Math.round turn it into 0.
 */
package com.android.launcher3;

/** Rounding of numbers. */
public final class NumberUtils {
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
