package com.android.launcher3;

/** A width and a height in dp, packed into a long (see ComposeFactories). */
public final class DpSize {
    /** The size that is not given. */
    public static final long UNSPECIFIED = ComposeFactories.dpSize(Float.NaN, Float.NaN);

    /** The width. */
    public static float width(long size) {
        // Unpacked the same way as Size, so both share one packing into a long.
        return Size.width(size);
    }

    /** The height. */
    public static float height(long size) {
        return Size.height(size);
    }
}
