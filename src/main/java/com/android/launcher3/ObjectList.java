/*
 * Growable list of objects backed by the content array, whose slots 0 to size-1 hold the elements
 * in order. Every insertion first calls ensureCapacity, then shifts the elements in place with
 * ArrayCopies.copyRange. Removals shift left and set vacated slots to null. Indices are checked
 * only by array bounds, not against size. asList exposes a List view that is built once and
 * cached, and toArray hands out the backing array itself.
 */
package com.android.launcher3;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectList implements RandomAccess {
    /**
     * Built on the first asList call and reused after that.
     */
    public ObjectListView asList;
    public Object[] content;
    public int size;

    public ObjectList(Object[] objArr) {
        this.content = objArr;
        this.size = 0;
    }

    public final List asList() {
        ObjectListView objectListView = this.asList;
        if (objectListView == null) {
            objectListView = new ObjectListView(this);
            this.asList = objectListView;
        }
        return objectListView;
    }

    public final void add(Object obj) {
        ensureCapacity(this.size + 1);
        Object[] objArr = this.content;
        int i2 = this.size;
        objArr[i2] = obj;
        this.size = i2 + 1;
    }

    public final boolean addAll(int i2, Collection collection) {
        RuntimeChecks.requireNonNullArg("elements", collection);
        if (collection.isEmpty()) {
            return false;
        }
        // Example: with size 3, adding two elements at index 1 moves elements 1 and 2 to slots 3
        // and 4, and the new elements fill slots 1 and 2.
        ensureCapacity(this.size + collection.size());
        Object[] objArr = this.content;
        if (i2 != this.size) {
            ArrayCopies.copyRange(collection.size() + i2, i2, this.size, objArr, objArr);
        }
        Iterator it = collection.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i4 = i3 + 1;
            // The counter only goes negative if it overflows int.
            if (i3 < 0) {
                Guards.throwIndexOverflow();
                throw null;
            }
            objArr[i3 + i2] = next;
            i3 = i4;
        }
        this.size = collection.size() + this.size;
        return true;
    }

    public final void clear() {
        Object[] objArr = this.content;
        int i2 = this.size;
        int i3 = i2 - 1;
        // Sets slots size-1 down to 0 to null, so the array holds no stale references after the
        // reset.
        if (i3 >= 0) {
            while (true) {
                objArr[i3] = null;
                if (i3 == 0) {
                    break;
                } else {
                    i3--;
                }
            }
        }
        this.size = 0;
    }

    public final boolean contains(Object obj) {
        int i2 = this.size;
        if (i2 <= 0) {
            return false;
        }
        Object[] objArr = this.content;
        int i3 = 0;
        while (!RuntimeChecks.areEqual(objArr[i3], obj)) {
            i3++;
            if (i3 >= i2) {
                return false;
            }
        }
        return true;
    }

    public final void ensureCapacity(int i2) {
        Object[] objArr = this.content;
        if (objArr.length < i2) {
            // Grows to the larger of the needed size and double the current length: an array of
            // length 4 that needs 5 becomes 8, and one of length 0 that needs 1 becomes 1.
            Object[] copyOf = Arrays.copyOf(objArr, Math.max(i2, objArr.length * 2));
            RuntimeChecks.requireNonNullResult("copyOf(this, newSize)", copyOf);
            this.content = copyOf;
        }
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Example: with size 4, remove(1) moves slots 2 and 3 to 1 and 2, sets slot 3 to null and
     * makes size 3; removing the last element skips the shift.
     */
    public final Object remove(int i2) {
        Object[] objArr = this.content;
        Object obj = objArr[i2];
        int i3 = this.size;
        if (i2 != i3 - 1) {
            ArrayCopies.copyRange(i2, i2 + 1, i3, objArr, objArr);
        }
        int i4 = this.size - 1;
        this.size = i4;
        objArr[i4] = null;
        return obj;
    }

    public final int size() {
        return this.size;
    }

    /**
     * Returns the live backing array, not a copy, and its length can exceed size.
     */
    public final Object[] toArray() {
        return this.content;
    }

    public final Object set(int i2, Object obj) {
        Object[] objArr = this.content;
        Object obj2 = objArr[i2];
        objArr[i2] = obj;
        return obj2;
    }

    /**
     * Same shifting as the Collection overload, but it copies the other list's array in one block
     * instead of iterating.
     */
    public final void addAll(int i2, ObjectList objectList) {
        RuntimeChecks.requireNonNullArg("elements", objectList);
        if (objectList.isEmpty()) {
            return;
        }
        ensureCapacity(this.size + objectList.size);
        Object[] objArr = this.content;
        if (i2 != this.size) {
            ArrayCopies.copyRange(objectList.size + i2, i2, this.size, objArr, objArr);
        }
        Object[] objArr2 = objectList.content;
        ArrayCopies.copyRange(i2, 0, objectList.size, objArr2, objArr);
        this.size += objectList.size;
    }

    public final void insert(int i2, Object obj) {
        ensureCapacity(this.size + 1);
        Object[] objArr = this.content;
        int i3 = this.size;
        if (i2 != i3) {
            ArrayCopies.copyRange(i2 + 1, i2, i3, objArr, objArr);
        }
        objArr[i2] = obj;
        this.size++;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final boolean remove(Object obj) {
        int i2 = this.size;
        if (i2 > 0) {
            Object[] objArr = this.content;
            int i3 = 0;
            while (true) {
                // Finds the index of the first equal element, or -1 if there is none, then removes
                // it by index.
                if (RuntimeChecks.areEqual(obj, objArr[i3])) {
                    break;
                }
                i3++;
                if (i3 >= i2) {
                    i3 = -1;
                    break;
                }
            }
            i2 = i3;
        } else {
            i2 = -1;
        }
        if (i2 >= 0) {
            remove(i2);
            return true;
        }
        return false;
    }

    public final void sort(Comparator comparator) {
        RuntimeChecks.requireNonNullArg("comparator", comparator);
        Object[] objArr = this.content;
        int i2 = this.size;
        RuntimeChecks.requireNonNullArg("<this>", objArr);
        // Sorts only the first size slots, so null padding past the end never reaches the
        // comparator.
        Arrays.sort(objArr, 0, i2, comparator);
    }

    /**
     * Removes the half-open range from i2 up to but not including i3; nothing happens when i3 is
     * not greater than i2.
     */
    public final void removeRange(int i2, int i3) {
        if (i3 > i2) {
            int i4 = this.size;
            if (i3 < i4) {
                Object[] objArr = this.content;
                ArrayCopies.copyRange(i2, i3, i4, objArr, objArr);
            }
            // Example: with size 5, removeRange(1, 3) moves elements 3 and 4 to slots 1 and 2,
            // gives a new size of 3, and the loop sets slots 3 and 4 to null.
            int i5 = this.size - (i3 - i2);
            int i6 = this.size;
            if (i5 <= i6 - 1) {
                int i7 = i5;
                while (true) {
                    this.content[i7] = null;
                    if (i7 == i6 - 1) {
                        break;
                    } else {
                        i7++;
                    }
                }
            }
            this.size = i5;
        }
    }
}
