package com.android.launcher3;

import java.text.Collator;
import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders by name: items (drawer folders, their shortcuts, or folders with apps) by title, icon
 * packs (kind 12) by label, and (package, label) pairs (kind 24) by label.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;
    /**
     * The collator orders by the default locale's rules, not by raw character values.
     */
    final Collator collator = Collator.getInstance();

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return collator.compare(nameOf(a), nameOf(b));
    }

    String nameOf(Object o) {
        Object name = kind == 12 ? ((IconPackInfo) o).label : kind == 24 ? ((Pair) o).getSecond() : ((ItemInfo) o).title;
        // A null name sorts as the empty string, ahead of every other name.
        return name == null ? "" : name.toString();
    }
}
