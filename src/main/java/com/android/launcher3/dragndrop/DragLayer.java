package com.android.launcher3.dragndrop;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.views.DragLayerLayoutParams;

/** The layer over the whole launcher where dragged views and widgets being placed float. */
public class DragLayer extends FrameLayout {
    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the point (x, y) of {@code from} is in {@code to}, through the views' moves and scales. */
    public static float[] mapCoords(View from, View to, float x, float y) {
        Matrix matrix = new Matrix();
        // The matrix first takes the point from its place in from to screen space, then from
        // screen space into to's own space.
        from.transformMatrixToGlobal(matrix);
        to.transformMatrixToLocal(matrix);
        float[] point = {x, y};
        matrix.mapPoints(point);
        return point;
    }

    /** Whether the point (x, y) of {@code layer} lies on {@code view}. */
    public static boolean isOver(View layer, View view, float x, float y) {
        float[] point = mapCoords(layer, view, x, y);
        // Half-open bounds: x = width or y = height is already off the view.
        return point[0] >= 0 && point[1] >= 0 && point[0] < view.getWidth() && point[1] < view.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only children asking for a custom position are moved to lp.x and lp.y at their
            // measured size; this runs after super, so it overrides the frame's own placement.
            if (child.getLayoutParams() instanceof DragLayerLayoutParams) {
                DragLayerLayoutParams lp = (DragLayerLayoutParams) child.getLayoutParams();
                if (lp.customPosition) {
                    child.layout(lp.x, lp.y, lp.x + child.getMeasuredWidth(), lp.y + child.getMeasuredHeight());
                }
            }
        }
    }

    /** Closes the folders open on this layer; false if none was. */
    public boolean closeFolders() {
        boolean closed = false;
        // Goes from the top child down; close only removes a folder when its animation ends, so
        // the indexes don't shift during the loop.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof Folder) {
                ((Folder) getChildAt(i)).close();
                closed = true;
            }
        }
        return closed;
    }

    /** A touch that goes down outside an open folder or popup closes it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The non-short-circuit | closes popups as well when a folder closed; only a down that
        // closed something is consumed.
        return event.getAction() == MotionEvent.ACTION_DOWN && (closeFolders() | PopupContainerWithArrow.closeOpen(this));
    }
}
