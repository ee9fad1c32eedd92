/*
 * Copies a collection's elements into an ArrayList by iterating it once, then turns that list into
 * an array.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Collection;

/** A collection's elements as an array, read through its iterator. */
public final class CollectionArrays {
    public static Object[] toObjectArray(Collection collection) {
        return elements(collection).toArray();
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        // This follows List.toArray(T[]): the given array is reused when it is large enough, and
        // otherwise a new one of its type is made.
        return elements(collection).toArray(array);
    }

    static ArrayList elements(Collection collection) {
        ArrayList list = new ArrayList();
        for (Object element : collection) list.add(element);
        return list;
    }
}
