package com.android.launcher3;

/** Steps of a running hash. */
public abstract class HashCodes {
    /** (hash of {@code value} + {@code result}) * {@code multiplier}. */
    public static int combineStringHash(String value, int result, int multiplier) {
        // A null value throws. A sum past the int range wraps, as int arithmetic does.
        return (value.hashCode() + result) * multiplier;
    }
}
