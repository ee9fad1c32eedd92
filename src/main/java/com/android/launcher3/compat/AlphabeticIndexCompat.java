package com.android.launcher3.compat;

import android.content.Context;

import java.text.Normalizer;
import java.util.Locale;

/** Puts names into the drawer's sections: a letter's own section, or "#" for the rest. */
public class AlphabeticIndexCompat {
    public AlphabeticIndexCompat(Context context) {
    }

    public String computeSectionName(CharSequence name) {
        String trimmed = name == null ? "" : name.toString().trim();
        // A null or blank name goes to the empty section, not to "#".
        if (trimmed.isEmpty()) return "";
        // The first code point, not the first char, so a letter outside the Basic Multilingual
        // Plane stays whole.
        String first = new String(Character.toChars(trimmed.codePointAt(0)));
        if (!Character.isLetter(first.codePointAt(0))) return "#";
        // Accents don't make sections of their own: "É" goes with "E"
        String base = Normalizer.normalize(first, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        // If stripping the marks leaves nothing, the letter as written is kept.
        return (base.isEmpty() ? first : base).toUpperCase(Locale.getDefault());
    }
}
