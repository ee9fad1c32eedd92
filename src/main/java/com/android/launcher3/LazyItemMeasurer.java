/*
 * Builds a LazyMeasuredItem for one index. It takes the key and content type from the ItemProvider
 * and the placeables from the LazyMeasureScope. Orientation, spacing, alignment, offset and
 * padding come from the concrete LazyItemMeasurerImpl.
 */
package com.android.launcher3;

import java.util.List;

public abstract class LazyItemMeasurer {
    public final ItemProvider itemProvider;
    public final LazyMeasureScope measureScope;
    public final int placeableCount;

    public LazyItemMeasurer(ItemProvider itemProvider, LazyMeasureScope measureScope, int placeableCount) {
        Intrinsics.checkNotNullWithName("measureScope", measureScope);
        this.itemProvider = itemProvider;
        this.measureScope = measureScope;
        this.placeableCount = placeableCount;
    }

    public final LazyMeasuredItem measureItem(int index, int mainAxisAvailableSize, long constraints) {
        final ItemProvider itemProvider = this.itemProvider;
        final Object key = itemProvider.getKey(index);
        final Object contentType = itemProvider.contentTypeProvider.getContentType(index);
        final List placeables = this.measureScope.getPlaceables(constraints, index);
        final int crossAxisSize;
        // The cross-axis size comes from whichever dimension the constraints fix, width first: a
        // fixed width of 320 gives 320 even when height is fixed too. If neither dimension is
        // fixed, it throws IllegalArgumentException.
        if (ConstraintsUtils.hasFixedWidth(constraints)) {
            crossAxisSize = ConstraintsUtils.getMinWidth(constraints);
        } else {
            if (!ConstraintsUtils.hasFixedHeight(constraints)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            crossAxisSize = ConstraintsUtils.getMinHeight(constraints);
        }
        // The cast requires this instance to be a LazyItemMeasurerImpl, which supplies the layout
        // view, minOffset, spacing, crossAxisAlignment, isVertical and afterContentPadding used
        // below.
        final LazyItemMeasurerImpl measurer = (LazyItemMeasurerImpl)this;
        final LayoutDirection layoutDirection = measurer.layout.view.getLayoutDirection();
        final LazyMeasuredItem item = new LazyMeasuredItem(
            index,
            key,
            measurer.minOffset,
            crossAxisSize,
            mainAxisAvailableSize,
            measurer.spacing,
            layoutDirection,
            measurer.crossAxisAlignment,
            measurer.isVertical,
            placeables,
            measurer.afterContentPadding,
            contentType
        );
        return item;
    }
}
