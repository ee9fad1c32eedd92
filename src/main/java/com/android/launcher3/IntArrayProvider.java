package com.android.launcher3;

/**
 * Declares a source of lower and upper int index arrays, each looked up by an int argument.
 */
public interface IntArrayProvider {

    int[] getLowerIndices(int p0);

    int[] getUpperIndices(int p0);
}
