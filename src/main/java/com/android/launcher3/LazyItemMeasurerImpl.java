package com.android.launcher3;

/** Measures a lazy list's items with its settings. */
public final class LazyItemMeasurerImpl extends LazyItemMeasurer {
    /**
     * The same layout the base class was given, kept here as a LazyMeasureScope.
     */
    public final LazyMeasureScope layout;
    public final boolean isVertical;
    public final Object crossAxisAlignment;
    public final int minOffset;
    public final int spacing;
    /**
     * Space after the last item, along the main axis.
     */
    public final int afterContentPadding;

    /**
     * The base class takes the provider, the layout and the count; the other settings are kept for
     * measuring each item.
     */
    public LazyItemMeasurerImpl(ItemProvider itemProvider, LazyMeasureScope layout, int placeableCount, boolean isVertical, Object crossAxisAlignment, int minOffset, int spacing, int afterContentPadding) {
        super(itemProvider, layout, placeableCount);
        this.layout = layout;
        this.isVertical = isVertical;
        this.crossAxisAlignment = crossAxisAlignment;
        this.minOffset = minOffset;
        this.spacing = spacing;
        this.afterContentPadding = afterContentPadding;
    }
}
