package com.android.launcher3;

/**
 * A map kept in two arrays, its keys and its values, slot by slot in the order they came. Removing
 * a key shifts the later slots down one; each change adds 32 to the modification count, as its
 * iterators expect.
 */
public class IndexedCollection {
    public int modCount;
    public int size;
    private Object[] keys = new Object[0];
    private Object[] values = new Object[0];

    public final boolean isEmpty() {
        return size == 0;
    }

    public final Object[] elements() {
        // Returns the backing array itself. Slots from size onward hold null, not keys.
        return keys;
    }

    public final Object[] valueArray() {
        return values;
    }

    /** Removes {@code key} and its value; returns the value, or null when the key isn't here. */
    public Object remove(Object key) {
        // Only the first equal key is removed. Objects.equals lets a null key match.
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                Object value = values[i];
                // Shifts left: removing b from keys [a, b, c] gives [a, c, null], with size 2.
                System.arraycopy(keys, i + 1, keys, i, size - i - 1);
                System.arraycopy(values, i + 1, values, i, size - i - 1);
                size--;
                // The freed last slot is cleared so the removed key and value are not kept alive.
                keys[size] = null;
                values[size] = null;
                modCount += 32;
                return value;
            }
        }
        return null;
    }
}
