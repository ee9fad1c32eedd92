/*
 * Single-method predicate that takes a byte array and returns a boolean.
 */
package com.android.launcher3;

public interface ByteArrayTester {
    boolean test(byte[] bytes);
}
