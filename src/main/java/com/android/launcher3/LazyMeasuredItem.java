package com.android.launcher3;

import java.util.List;

/** An item of a lazy list as measured: where it is, its size along both axes and its parts. */
public final class LazyMeasuredItem {
    public final int index;
    public final Object key;
    public final int minOffset;
    /**
     * isVertical picks the axes: when it is true, the main axis is vertical and this is the width.
     */
    public final int crossAxisSize;
    /**
     * The room along the main axis that the item was measured with.
     */
    public final int mainAxisAvailableSize;
    public final int spacing;
    /**
     * Fixed when the item is measured; a change of direction needs a new measure.
     */
    public final LayoutDirection layoutDirection;
    public final Object crossAxisAlignment;
    public final boolean isVertical;
    /**
     * Stored as given, not copied.
     */
    public final List placeables;
    public final int afterContentPadding;
    public final Object contentType;

    public LazyMeasuredItem(int index, Object key, int minOffset, int crossAxisSize, int mainAxisAvailableSize, int spacing, LayoutDirection layoutDirection, Object crossAxisAlignment, boolean isVertical, List placeables, int afterContentPadding, Object contentType) {
        this.index = index;
        this.key = key;
        this.minOffset = minOffset;
        this.crossAxisSize = crossAxisSize;
        this.mainAxisAvailableSize = mainAxisAvailableSize;
        this.spacing = spacing;
        this.layoutDirection = layoutDirection;
        this.crossAxisAlignment = crossAxisAlignment;
        this.isVertical = isVertical;
        this.placeables = placeables;
        this.afterContentPadding = afterContentPadding;
        this.contentType = contentType;
    }
}
