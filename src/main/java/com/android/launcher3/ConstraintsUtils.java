package com.android.launcher3;

/**
 * Constraints packed into a long, 16 bits each from the lowest: the least width, the most width,
 * the least height and the most height.
 */
public final class ConstraintsUtils {
    public static int getMinWidth(long constraints) {
        // Bits 0 to 15.
        return (int) (constraints & 0xFFFF);
    }

    public static int getMinHeight(long constraints) {
        // Bits 32 to 47.
        return (int) ((constraints >>> 32) & 0xFFFF);
    }

    public static boolean hasFixedWidth(long constraints) {
        // Compared with bits 16 to 31. For example, 0x00640064 gives a fixed width of 100.
        return getMinWidth(constraints) == (int) ((constraints >>> 16) & 0xFFFF);
    }

    public static boolean hasFixedHeight(long constraints) {
        // The unsigned shift leaves only the top 16 bits, so no mask is needed.
        return getMinHeight(constraints) == (int) (constraints >>> 48);
    }
}
