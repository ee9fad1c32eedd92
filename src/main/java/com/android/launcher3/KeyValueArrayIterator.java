/*
 * Walks a flat array in which keys and values sit in alternating slots, and yields entries, keys
 * or values depending on mode.
 */
package com.android.launcher3;

public final class KeyValueArrayIterator extends PairArrayIterator {
    public final int mode;

    public KeyValueArrayIterator(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Each call moves position forward by two slots, one pair. Mode 0 pairs the slots at p and
     * p+1, mode 1 returns the key at p, and any other mode returns the value at p+1.
     */
    @Override  public final Object next() {
        switch (this.mode) {
            case 0: {
                Object[] array = this.array;
                int position = this.position;
                this.position = position + 2;
                return new ArrayMapEntry(array[position], array[1 + position]);
            }
            case 1: {
                int position = this.position;
                this.position = position + 2;
                return this.array[position];
            }
        }
        int position = this.position;
        this.position = position + 2;
        return this.array[position + 1];
    }
}
