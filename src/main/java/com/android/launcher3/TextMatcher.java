package com.android.launcher3;

/** Tells about a text at an offset: 0 yes, 1 no, anything else undecided. */
public interface TextMatcher {
    int match(CharSequence text, int offset);
}
