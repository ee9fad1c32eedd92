/*
 * Keeps entries in insertion order; releaseAll disposes each value in that order, then empties the
 * map.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class LinkedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final void releaseAll() {
        Iterator it = entries.values().iterator();
        while (it.hasNext()) {
            ((ManagedEntry) it.next()).dispose();
        }
        // Clearing after the loop keeps the map unchanged while it is being iterated.
        entries.clear();
    }
}
