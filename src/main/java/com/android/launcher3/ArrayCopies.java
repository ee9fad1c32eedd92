package com.android.launcher3;

/** Copies of array ranges. */
public final class ArrayCopies {
    /** Copies src's elements from start up to end into dst, from destOffset on. */
    public static void copyRange(int destOffset, int start, int end, Object[] src, Object[] dst) {
        // The end is exclusive, so an end equal to start copies nothing.
        System.arraycopy(src, start, dst, destOffset, end - start);
    }
}
