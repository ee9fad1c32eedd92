/*
 * Sets the typeface of a fast scroller's label view when a typeface is delivered. The variant is
 * stored at construction and only selects the switch branch.
 */
package com.android.launcher3;

import android.graphics.Typeface;

import com.android.launcher3.views.RecyclerViewFastScroller;

public final class FastScrollerTypefaceUpdater implements TypefaceConsumer {
    public final int variant;
    public final RecyclerViewFastScroller fastScroller;

    public FastScrollerTypefaceUpdater(RecyclerViewFastScroller recyclerViewFastScroller, int i) {
        this.variant = i;
        this.fastScroller = recyclerViewFastScroller;
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        // Both branches make the same call, so the variant value does not change the result.
        switch (variant) {
            case 0:
                fastScroller.labelView.setTypeface(typeface);
                return;
            default:
                fastScroller.labelView.setTypeface(typeface);
                return;
        }
    }
}
