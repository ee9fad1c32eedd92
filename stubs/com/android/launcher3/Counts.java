// Stand-in for the biometric library's count of a prompt: the offset of its source, 0 with none.
package com.android.launcher3;

public final class Counts {
    public static int countOffset(TitleText text, IndexSource source) {
        return source == null ? 0 : source.offset;
    }
}
