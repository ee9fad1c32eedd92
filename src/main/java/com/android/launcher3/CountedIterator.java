/*
 * Iterates a counted collection in one of two read-only ways chosen by constructor: mode 0 drops
 * the first count items and yields the rest, mode 1 yields at most count items. For items [a, b,
 * c, d] with count 2, mode 0 gives c, d and mode 1 gives a, b. Both modes consume count as they
 * go, and remove always throws.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CountedIterator implements Iterator, Marker {
    public final Iterator delegate;
    public int count;
    /**
     * Fixed at construction: 0 from the one-argument constructor, 1 from the two-argument one,
     * whose int is ignored.
     */
    public final int mode;

    public CountedIterator(CountedCollection counted) {
        mode = 0;
        delegate = counted.items.iterator();
        count = counted.count;
    }

    public CountedIterator(CountedCollection counted, int unused) {
        mode = 1;
        count = counted.count;
        delegate = counted.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // skip the first count elements
                while (count > 0 && delegate.hasNext()) {
                    delegate.next();
                    count--;
                }
                return delegate.hasNext();
            default:
                // Stops after count items even if the source has more, or earlier if the source
                // runs out.
                return count > 0 && delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                // skip the first count elements
                while (count > 0 && delegate.hasNext()) {
                    delegate.next();
                    count--;
                }
                // With nothing left after the skip, the underlying iterator's next raises
                // NoSuchElementException.
                return delegate.next();
            default:
                if (count == 0) throw new NoSuchElementException();
                count--;
                return delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
        }
    }
}
