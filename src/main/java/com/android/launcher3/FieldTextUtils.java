package com.android.launcher3;

import java.util.Locale;

/** Text helpers of the settings' fields. */
public final class FieldTextUtils {
    /** The first length characters of text, in upper case. */
    public static String normalize(int length, String text) {
        // Shorter text is kept whole, and a negative length throws. For example, (3, "abcd") gives
        // "ABC".
        return text.substring(0, Math.min(length, text.length())).toUpperCase(Locale.ROOT);
    }
}
