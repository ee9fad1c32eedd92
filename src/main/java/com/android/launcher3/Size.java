package com.android.launcher3;

/** A width and a height in pixels, packed into a long (see ComposeHelpers). */
public final class Size {
    /** The size that is not given. */
    public static final long UNSPECIFIED = ComposeHelpers.packSize(Float.NaN, Float.NaN);

    /** The width. */
    public static float width(long size) {
        // The width is the float whose bits are the high 32 bits.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** The height. */
    public static float height(long size) {
        // The cast keeps the low 32 bits, which hold the height's bits.
        return Float.intBitsToFloat((int) size);
    }
}
