package com.android.launcher3;

import java.util.List;

/** Where a lazy layout measures its items: it gives an item's measured parts, and has the layout's view. */
public abstract class LazyMeasureScope {
    public LayoutDirectionSource view;

    /**
     * Measures item index under the packed constraints and returns its placeables as a raw list.
     */
    public abstract List getPlaceables(long constraints, int index);
}
