package com.android.launcher3;

/** A width and a height in dp, packed into a long (see kaPjijKCKE8KE5ggp). */
public final class JqRnUYzfcwLZegNmH5Hr41GTO51 {
    public static final int hfCQC6t86J2CnuT973XS = 0;
    /** The size that is not given. */
    public static final long d56KHxI0n3eW0QNKUwDY = kaPjijKCKE8KE5ggp.hfCQC6t86J2CnuT973XS(Float.NaN, Float.NaN);

    /** The width. */
    public static float LPPoB6ow6kMc4LDaebqKVqEYh(long size) {
        return dZ7wTiCjRO86ImPof9OMfvzbEuXM.hfCQC6t86J2CnuT973XS(size);
    }

    /** The height. */
    public static float v5SgEePR13uDoFfYPLRzC(long size) {
        return dZ7wTiCjRO86ImPof9OMfvzbEuXM.LPPoB6ow6kMc4LDaebqKVqEYh(size);
    }
}
