package com.android.launcher3;

/** An item's edges, each one shifted by an offset. */
public interface OffsetEdges {
    /**
     * Each edge is a boxed Integer, so an implementation may return null.
     */
    Integer offsetStart(int offset);

    Integer offsetEnd(int offset);

    Integer offsetTop(int offset);

    Integer offsetBottom(int offset);
}
