package com.android.launcher3;

import java.util.Objects;

public final class ArrayUtils {
    /** The index of the first element equal to {@code value}, or -1. */
    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            if (Objects.equals(array[i], value)) return i;
        }
        return -1;
    }
}
