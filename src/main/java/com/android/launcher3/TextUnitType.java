package com.android.launcher3;

/** Units of text sizes (see TextUnit). */
public final class TextUnitType {
    public static boolean equals(long unit, long other) {
        // Both values must be in the same form that rawType gives.
        return unit == other;
    }
}
