/*
 * Iterator over a SizedSource that reports more items while index is below the size read once at
 * construction; with size 3, hasNext is true for index 0, 1 and 2, and later size changes go
 * unseen.
 */
package com.android.launcher3;

public final class CountingIterator extends BaseIterator {
    public final SizedSource source;
    public int index;
    public final int size;

    public CountingIterator(SizedSource backingIterator) {
        this.source = backingIterator;
        this.index = 0;
        this.size = backingIterator.size();
    }

    @Override // com.android.launcher3.BaseIterator
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
