// Stand-in for the UI toolkit's empty text offset.
package com.android.launcher3;

public final class TextRanges {
    public static final int EMPTY_OFFSET = 0;
}
