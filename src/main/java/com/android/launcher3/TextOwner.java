package com.android.launcher3;

/** The owner of a text that deferred changes (TextUpdateRunnable) write. */
public final class TextOwner {
    public final TextTargetHolder targetHolder = new TextTargetHolder();
    public final StringBuilder text = new StringBuilder();

    /** Writes text over the owner's text from position on, past its end where it is longer. */
    public void setTextAt(int position, CharSequence text) {
        // The position is clamped so that a position past the end appends. For example, "abc" with
        // 5 and "xy" gives "abcxy", and "abc" with 1 and "XYZW" gives "aXYZW".
        int start = Math.min(position, this.text.length());
        this.text.replace(start, Math.min(this.text.length(), start + text.length()), text.toString());
    }
}
