/*
 * Mutable holder for two int values, read and written directly.
 */
package com.android.launcher3;

public final class IntPair {

    public int first;
    public int second;
}
