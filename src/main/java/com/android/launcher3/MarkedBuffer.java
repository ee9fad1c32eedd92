package com.android.launcher3;

/**
 * A buffer of values that several collectors read, each from its own mark (see
 * {@link CursorMarker}). {@link #currentMark} is where a new collector starts; {@link #lowestMark}
 * is the oldest mark a collector holds.
 */
public class MarkedBuffer implements MarkSource {
    public long currentMark;
    /**
     * Long.MAX_VALUE means that no collector holds a mark.
     */
    public long lowestMark = Long.MAX_VALUE;

    /**
     * A collector that held {@code mark} has stopped. Returns the senders that waited for it to
     * read on: this buffer never holds a sender back, so there are none.
     */
    public Continuation[] releaseMark(long mark) {
        // A new empty array on each call.
        return new Continuation[0];
    }
}
