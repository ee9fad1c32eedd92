// Stand-in for the Kotlin library's listOf.
package com.android.launcher3;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }
}
