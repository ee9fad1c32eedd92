package com.android.launcher3;

import java.util.Objects;

public final class ArrayUtils {
    /** The index of the first element equal to {@code value}, or -1. */
    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            // Objects.equals matches null with null, so a null value finds the first null slot.
            if (Objects.equals(array[i], value)) return i;
        }
        return -1;
    }

    /** Copies {@code src} from {@code startIndex} up to {@code endIndex} into {@code dst} at {@code destinationOffset}. */
    public static void arraycopy(int destinationOffset, int startIndex, int[] src, int[] dst, int endIndex) {
        // The endIndex is exclusive, and src and dst may be the same array.
        System.arraycopy(src, startIndex, dst, destinationOffset, endIndex - startIndex);
    }

    /**
     * Copies {@code src} up to {@code endIndex} into the start of {@code dst}; where bit 8 of
     * {@code defaults} is set, endIndex is left at its default, the end of src (the mask of a
     * Kotlin call with default arguments).
     */
    public static void copyInto(int[] src, int[] dst, int endIndex, int defaults) {
        // With bit 8 clear, an endIndex past either array's length throws.
        System.arraycopy(src, 0, dst, 0, (defaults & 8) != 0 ? src.length : endIndex);
    }

    /** {@link #copyInto}, under the name some files use. */
    public static void copyIndices(int[] src, int[] dst, int endIndex, int defaults) {
        copyInto(src, dst, endIndex, defaults);
    }
}
