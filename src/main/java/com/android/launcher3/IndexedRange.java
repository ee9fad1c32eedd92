/*
 * A range that carries an index. The start bound is stored in slop and the end bound in
 * overscroll.
 */
package com.android.launcher3;

public final class IndexedRange extends BaseRange {
    public final int index;

    public IndexedRange(Bound start, Bound end, int index2) {
        this.index = index2;
        this.overscroll = end;
        this.slop = start;
    }
}
