package com.android.launcher3;

/** A colour as a value: an sRGB colour's ARGB in the high 32 bits of value (see androidx.compose.ui.graphics.ColorKt). */
public final class ArgbColor {
    public final long value;

    public ArgbColor(long value) {
        this.value = value;
    }

    /** The colour's alpha, from 0 to 1. */
    public static float toColorSpace(long color) {
        return channel(color, 24);
    }

    /**
     * The colour with the channels that defaults leaves out set to the values given, from 0 to 1;
     * bits 0 to 3 of defaults keep the colour's alpha, red, green and blue.
     */
    public static long copy(long color, float alpha, float red, float green, float blue, int defaults) {
        float[] channels = {alpha, red, green, blue};
        int argb = 0;
        for (int i = 0; i < 4; i++) {
            // Alpha, red, green and blue sit at shifts 24, 16, 8 and 0 of the upper word, for i
            // from 0 to 3.
            int shift = 24 - 8 * i;
            float channel = (defaults & (1 << i)) != 0 ? channel(color, shift) : channels[i];
            // Values outside 0 to 1 clamp to 0 or 255, and 0.5 rounds to 128.
            argb |= Math.max(0, Math.min(255, Math.round(channel * 255))) << shift;
        }
        // Only the upper word is set; the lower 32 bits stay 0.
        return ((long) argb) << 32;
    }

    static float channel(long color, int shift) {
        return ((int) (color >>> (32 + shift)) & 0xFF) / 255f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArgbColor && ((ArgbColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(#" + String.format("%08X", (int) (value >>> 32)) + ")";
    }
}
