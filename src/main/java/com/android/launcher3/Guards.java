package com.android.launcher3;

/** Failures of index checks. */
public final class Guards {
    /**
     * Always throws, so it never returns to its caller.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
