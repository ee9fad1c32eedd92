package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Helpers on maps. */
public final class MapHelpers {
    /** A map of the pairs' keys to their values, in the pairs' order. */
    public static Map toMap(List<? extends Map.Entry> pairs) {
        // A later pair with the same key replaces the value but keeps the first position:
        // (a,1),(b,2),(a,3) gives {a=3, b=2}.
        Map map = new LinkedHashMap(pairs.size());
        for (Map.Entry pair : pairs) map.put(pair.getKey(), pair.getValue());
        return map;
    }
}
