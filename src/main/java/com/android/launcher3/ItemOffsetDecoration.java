/*
 * Base item decoration whose offsets are always zero and whose two draw hooks do nothing unless a
 * subclass overrides them.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOffsetDecoration {
    /**
     * Casts the view's layout params to ItemLayoutParams and dereferences its view holder before
     * zeroing all four sides of rect.
     */
    public static void getItemOffsets(Rect rect, View view) {
        ((ItemLayoutParams) view.getLayoutParams()).viewHolder.getClass();
        rect.set(0, 0, 0, 0);
    }

    public void drawAbove(Canvas canvas, RecyclerView recyclerView) {}

    public void drawBelow(Canvas canvas, RecyclerView recyclerView) {}
}
