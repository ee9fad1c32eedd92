/*
 * A CharSequence whose methods each delegate to a wrapped String, so only the plain characters are
 * kept.
 */
package com.android.launcher3;

/** A text (with the styles that the stand-in keeps none of). */
public final class StyledText implements CharSequence {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Returns a String slice, not a StyledText; bounds outside the text throw as String's do.
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
