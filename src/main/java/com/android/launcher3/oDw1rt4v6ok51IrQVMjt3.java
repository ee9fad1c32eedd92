package com.android.launcher3;

/** A text size packed into a long: its unit in bits 32 to 39 (1 is sp), its number in the lower 32 bits. */
public final class oDw1rt4v6ok51IrQVMjt3 {
    /** The unit. */
    public static long LPPoB6ow6kMc4LDaebqKVqEYh(long size) {
        return size & 0xFF00000000L;
    }

    /** The number. */
    public static float d56KHxI0n3eW0QNKUwDY(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
