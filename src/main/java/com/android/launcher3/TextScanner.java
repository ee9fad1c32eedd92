package com.android.launcher3;

/** Walks the words of a text up to an end, by the rules of a locale. */
import java.text.BreakIterator;
import java.util.Locale;

public final class TextScanner {
    public final CharSequence text;
    public final int end;
    public final BreakIterator words;

    public TextScanner(CharSequence text, int end, Locale locale) {
        this.text = text;
        this.end = end;
        words = BreakIterator.getWordInstance(locale);
        // Only the text before end is set, so words never run past end. An end beyond the length
        // throws.
        words.setText(text.subSequence(0, end).toString());
    }
}
