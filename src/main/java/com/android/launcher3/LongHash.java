package com.android.launcher3;

/** The hash code of a long. */
public final class LongHash {
    public static int hash(long value) {
        // Long.hashCode XORs the high and low 32 bits: 1L << 32 hashes to 1.
        return Long.hashCode(value);
    }
}
