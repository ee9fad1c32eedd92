package com.android.launcher3;

/** A width and a height in pixels, packed into a long (see r4aIs3Uy8O). */
public final class dZ7wTiCjRO86ImPof9OMfvzbEuXM {
    public static final int hfCQC6t86J2CnuT973XS = 0;
    /** The size that is not given. */
    public static final long d56KHxI0n3eW0QNKUwDY = r4aIs3Uy8O.tf1S1ZRW42ZfiRKJP5PJB(Float.NaN, Float.NaN);

    /** The width. */
    public static float hfCQC6t86J2CnuT973XS(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** The height. */
    public static float LPPoB6ow6kMc4LDaebqKVqEYh(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
