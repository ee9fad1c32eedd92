package com.android.launcher3;

import java.text.Collator;
import java.util.Comparator;

/** Orders items (drawer folders, their shortcuts, or folders with apps) by title. */
public final class SortComparator implements Comparator<ItemInfo> {
    public final int kind;
    final Collator collator = Collator.getInstance();

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ItemInfo a, ItemInfo b) {
        return collator.compare(a.title == null ? "" : a.title.toString(), b.title == null ? "" : b.title.toString());
    }
}
