/*
 * Compares two primitive longs for equality with ==, without boxing.
 */
package com.android.launcher3;

/** Comparisons of longs. */
public final class Longs {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
