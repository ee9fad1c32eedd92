package com.android.launcher3;

import java.util.Arrays;

/** The values of one key of an {@link IdentityMultiMap}: a set that tells its values apart by identity. */
public final class Bucket {
    public int size;
    Object[] values = new Object[4];

    /** Adds {@code value} unless the bucket holds it already. */
    public void add(Object value) {
        // The check is by identity, so equal but distinct objects are both kept.
        if (indexOf(value) >= 0) return;
        // Capacity doubles when the bucket is full: 4, then 8, then 16.
        if (size == values.length) values = Arrays.copyOf(values, size * 2);
        values[size++] = value;
    }

    /** Takes {@code value} out; false if the bucket did not hold it. */
    public boolean remove(Object value) {
        int index = indexOf(value);
        if (index < 0) return false;
        // Later values shift left, so the rest stay in the order they were added.
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        // The freed slot is nulled so the bucket no longer keeps the object reachable.
        values[--size] = null;
        return true;
    }

    public void clear() {
        // Capacity stays the same; only the used slots are cleared.
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    int indexOf(Object value) {
        for (int i = 0; i < size; i++) {
            if (values[i] == value) return i;
        }
        return -1;
    }
}
