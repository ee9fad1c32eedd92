// Stand-in for the UI toolkit's colour: an sRGB colour's ARGB in the high 32 bits of value.
package com.android.launcher3;

public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** The colour as an ARGB int. */
    public int toArgb() {
        return (int) (value >>> 32);
    }
}
