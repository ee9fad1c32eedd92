package com.android.launcher3;

import java.util.Iterator;

/** Walks {@link #array}, laid out as key, value, key, value, from {@link #position}. */
public abstract class PairArrayIterator implements Iterator<Object> {
    public Object[] array = new Object[0];
    public int position;

    @Override
    public boolean hasNext() {
        // True while any slot remains; an empty array has no next element.
        return position < array.length;
    }
}
