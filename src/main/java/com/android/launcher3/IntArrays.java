/*
 * Unboxes a list of integers into a new int array, in the list's order.
 */
package com.android.launcher3;

import java.util.List;

public final class IntArrays {
    public static int[] toIntArray(List<Integer> list) {
        int[] array = new int[list.size()];
        // A null element throws NullPointerException when it is unboxed.
        for (int i = 0; i < array.length; i++) array[i] = list.get(i);
        return array;
    }
}
