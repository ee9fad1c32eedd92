package com.android.launcher3;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/** Helpers on lists. */
public final class ListHelpers {
    /** Pairs the items of two lists by index, as long as the shorter one lasts. */
    public static List<AbstractMap.SimpleEntry> zip(List first, List second) {
        // Items past the shorter list's end are dropped: sizes 3 and 5 give 3 pairs, and an empty
        // list gives none.
        int size = Math.min(first.size(), second.size());
        List<AbstractMap.SimpleEntry> pairs = new ArrayList<>(size);
        for (int i = 0; i < size; i++) pairs.add(new AbstractMap.SimpleEntry(first.get(i), second.get(i)));
        return pairs;
    }
}
