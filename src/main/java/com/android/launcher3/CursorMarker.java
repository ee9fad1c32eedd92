/*
 * Holds at most one mark taken from a MarkedBuffer, with a negative mark meaning the slot is free.
 * tryAcquire claims the buffer's current mark only when the slot is free and lowers the buffer's
 * lowestMark to it if needed. drain empties the slot and hands the mark to releaseMark.
 */
package com.android.launcher3;

public final class CursorMarker extends MarkerSlot {
    public ResumeHandle cursor;
    public long mark = -1L;

    @Override
    public final Continuation[] drain(MarkSource source) {
        Continuation[] result;
        MarkedBuffer cursor = ((MarkedBuffer) source);
        long current = mark;
        // The slot is reset before releaseMark runs, so it already reads as free when the release
        // happens.
        mark = -1L;
        this.cursor = null;
        result = cursor.releaseMark(current);
        return result;
    }

    @Override
    public final boolean tryAcquire(MarkSource source) {
        boolean acquired;
        MarkedBuffer cursor = (MarkedBuffer) source;
        if (mark < 0L) {
            long next = cursor.currentMark;
            if (next < cursor.lowestMark) {
                cursor.lowestMark = next;
            }
            mark = next;

            acquired = true;
        } else {
            acquired = false;
        }
        return acquired;
    }
}
