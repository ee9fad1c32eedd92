/*
 * Index-addressed slots backed by an AtomicReferenceArray. Reads beyond the current length return
 * null instead of throwing. Writes beyond it grow the array by copying into a larger one.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReferenceArray;

/* Growable atomic array
 * Writing past the end replaces the backing array with a larger copy.
 */
public final class GrowableArray {

  private volatile AtomicReferenceArray<Object> array;

  public GrowableArray(int size) {
    array = new AtomicReferenceArray<>(size);
  }

  public final Object getAt(int index) {
    // Reading the volatile field once keeps the bounds check and the get on the same array. A
    // negative index passes the check and makes the atomic array throw.
    AtomicReferenceArray<Object> current = array;
    if (index < current.length()) {
      return current.get(index);
    }
    return null;
  }

  public final void setAt(int index, CacheValue val) {
    AtomicReferenceArray<Object> current = array;
    int length = current.length();
    if (index < length) {
      current.set(index, val);
    } else {
      AtomicReferenceArray<Object> newEntry =
          new AtomicReferenceArray<>(Integer.max(index + 1, 2 * length));
      for (int i = 0; i < length; i++) {
        newEntry.set(i, current.get(i));
      }
      newEntry.set(index, val);
      array = newEntry;
    }
  }

  public final int size() {
    return array.length();
  }
}
