package com.android.launcher3;

import java.text.Collator;
import java.util.Comparator;

/** Orders section names as the user's language sorts them. */
public final class KeyComparator implements Comparator<String> {
    public final int kind;
    /**
     * The collator follows the default locale at the time the comparator is made; a later change
     * of locale doesn't reach it.
     */
    final Collator collator = Collator.getInstance();

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String a, String b) {
        return collator.compare(a, b);
    }
}
