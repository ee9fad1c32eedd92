package com.android.launcher3;

import java.util.Iterator;

/** Walks the keys of a map without letting its caller remove them. */
public final class KeyIterator implements Iterator {
    /**
     * remove() is left as Iterator's default, which throws UnsupportedOperationException, so keys
     * can't be removed through this.
     */
    private final Iterator keys;

    public KeyIterator(Iterator keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
