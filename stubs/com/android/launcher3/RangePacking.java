// Stand-in for the UI toolkit's text range packed in a long: start in the high 32 bits, end in the low ones.
package com.android.launcher3;

public final class RangePacking {
    /**
     * No range check here; Compose's TextRange rejects a negative start or end.
     */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
