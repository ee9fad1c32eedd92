package com.android.launcher3;

import android.graphics.Typeface;

import com.android.launcher3.views.RecyclerViewFastScroller;

/**
 * Applies a loaded typeface to the fast scroller's label; both variants currently do the same
 * thing.
 */
public final class FastScrollerTypefaceUpdater implements TypefaceConsumer {
    public final int variant;
    public final RecyclerViewFastScroller fastScroller;

    public FastScrollerTypefaceUpdater(RecyclerViewFastScroller recyclerViewFastScroller, int i) {
        this.variant = i;
        this.fastScroller = recyclerViewFastScroller;
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        int i = this.variant;
        RecyclerViewFastScroller recyclerViewFastScroller = this.fastScroller;
        // Every variant value, including unknown ones, ends up setting the label typeface.
        switch (i) {
            case 0:
                recyclerViewFastScroller.labelView.setTypeface(typeface);
                return;
            default:
                recyclerViewFastScroller.labelView.setTypeface(typeface);
                return;
        }
    }
}
