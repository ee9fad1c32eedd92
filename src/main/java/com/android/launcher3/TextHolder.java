/*
 * Builds a TextScanner over the whole character sequence using the given locale.
 */
package com.android.launcher3;

import java.util.Locale;

public final class TextHolder {
    public final TextScanner scanner;

    public TextHolder(Locale aLocale, CharSequence charSequence) {
        scanner = new TextScanner(charSequence, charSequence.length(), aLocale);
    }
}
