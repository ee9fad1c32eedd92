package com.android.launcher3;

/** A text that deferred changes (TextUpdateRunnable) are appended to. */
public final class TextTarget {
    public final StringBuilder text = new StringBuilder();

    /** Puts text at position, or at the end where position is past it. */
    public void appendText(int position, CharSequence text) {
        // A negative position throws. For example, "ab" with 9 and "c" gives "abc".
        this.text.insert(Math.min(position, this.text.length()), text);
    }
}
