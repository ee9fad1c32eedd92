package com.android.launcher3;

/** A text size packed into a long: its unit in bits 32 to 39 (1 is sp), its number in the lower 32 bits. */
public final class TextUnit {
    /** The unit. */
    public static long rawType(long size) {
        // The unit is masked but not shifted, so sp here is 0x100000000.
        return size & 0xFF00000000L;
    }

    /** The number. */
    public static float value(long size) {
        // The low 32 bits are read as float bits, not as an int.
        return Float.intBitsToFloat((int) size);
    }
}
