/*
 * Null-tolerant emptiness test and a single-character search.
 */
package com.android.launcher3;

/** Checks of strings. */
public final class StringChecks {
    public static boolean containsChar(CharSequence text, char c) {
        // Works on any CharSequence through toString; null text throws.
        return text.toString().indexOf(c) >= 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
