// Stand-in for the UI toolkit's text range helpers (see RangePacking).
package com.android.launcher3;

public final class TextRangeUtil {
    /** The smaller end of a packed range. */
    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
