package com.android.launcher3.folder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.launcher3.FolderAnimatorFactory;
import com.android.launcher3.Launcher;
import com.android.launcher3.ObjectConsumer;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.DragLayerLayoutParams;

import java.util.ArrayList;

/** The open view of a folder: its shortcuts, one under another. */
public class Folder extends LinearLayout {
    /** Where it opens from on the drag layer, and where it stands open. */
    public final Rect iconRect = new Rect();
    public final Rect folderRect = new Rect();
    public boolean isOpen;
    /** Its pages of items, where a dragged item would go in, whether one is dragged over it, and what animates it. */
    public FolderPagedView pagedView;
    public int insertIndex;
    public boolean isDragging;
    public ObjectConsumer animator;

    public Folder(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xF0303438);
        // Touches between its shortcuts stay with it; the drag layer closes it on one outside
        setClickable(true);
    }

    public ArrayList<View> getItemViews() {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) views.add(getChildAt(i));
        return views;
    }

    /** Opens over the drag layer, in its middle, growing out of {@code icon}. */
    public void open(FolderIcon icon) {
        // A closing folder stays on the layer until its animation ends, so it can't open again
        // until then.
        if (isOpen || getParent() != null) return;
        isOpen = true;
        DragLayer layer = Launcher.getLauncher(getContext()).dragLayer;
        // The icon's corners on the drag layer give the rectangle the folder grows from and
        // shrinks back into.
        float[] iconCorner = DragLayer.mapCoords(icon, layer, 0, 0);
        float[] iconEnd = DragLayer.mapCoords(icon, layer, icon.getWidth(), icon.getHeight());
        iconRect.set((int) iconCorner[0], (int) iconCorner[1], (int) iconEnd[0], (int) iconEnd[1]);
        // Two thirds of the layer wide and at most its height, centred: a 1080 x 1920 layer with a
        // measured height of 600 gives width 720, left 180 and top 660.
        int width = layer.getWidth() * 2 / 3;
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(layer.getHeight(), MeasureSpec.AT_MOST));
        int left = (layer.getWidth() - width) / 2;
        int top = (layer.getHeight() - getMeasuredHeight()) / 2;
        folderRect.set(left, top, left + width, top + getMeasuredHeight());
        DragLayerLayoutParams params = new DragLayerLayoutParams(width, folderRect.height());
        params.x = left;
        params.y = top;
        // Makes DragLayer.onLayout place it at x and y instead of by gravity.
        params.customPosition = true;
        layer.addView(this, params);
        transition().createAnimator(this, iconRect, folderRect, 0.0f, true).start();
    }

    /** Closes back into its icon, and leaves the drag layer. */
    public void close() {
        if (!isOpen) return;
        // Cleared before the animation, so a second close call during it does nothing.
        isOpen = false;
        Animator animator = transition().createAnimator(this, iconRect, folderRect, 0.0f, false);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) getParent()).removeView(Folder.this);
            }
        });
        animator.start();
    }

    /** Lays its items out again, after their order changed. */
    public void updateItemLayout() {
        requestLayout();
    }

    /** Scales the folder from its icon's width. */
    FolderAnimatorFactory transition() {
        return new FolderAnimatorFactory() {
            @Override
            public float computeScale(Rect folderIconRect) {
                // An icon 120 px wide and a folder 720 px wide give a scale of 1/6.
                return (float) folderIconRect.width() / folderRect.width();
            }
        };
    }
}
