package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.android.launcher3.dragndrop.DragLayer;

/**
 * The ring that shows a drop would make a folder, or add to one: the cell layout that holds it
 * ({@code container}) draws it over its cell. It grows in when placed, and shrinks away at rest.
 */
public class FolderRing {
    public CellLayout container;
    public int cellX;
    public int cellY;
    /** How strong the ring's colour is, 0 to 1. */
    public float currentAlpha;
    public float currentScale = 1.0f;
    public float radius;
    public int topPadding;
    /** False for a ring drawn whole over its cell, as the cell layout draws every ring here. */
    public boolean deferred;
    ValueAnimator animator;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Sizes the ring for the icon at the cell: {@code availableSpace} wide, below {@code topPadding}. */
    public void initialize(DragLayer dragLayer, View source, View cellView, int availableSpace, int topPadding) {
        // The radius is 40% of the available width, so 100 pixels give 40.
        radius = availableSpace * 0.4f;
        this.topPadding = topPadding;
    }

    /** Grows in over the cell (x, y) of {@code layout}. */
    public void place(CellLayout layout, int x, int y) {
        animate(layout, x, y, 1.2f, 1.0f, 0);
    }

    /** Shrinks away, and leaves its layout. */
    public void rest() {
        // A ring that has no layout has already gone, so this does nothing.
        if (container != null) animate(container, cellX, cellY, 1.0f, 0.0f, 1);
    }

    void animate(CellLayout layout, int x, int y, float scale, float alpha, int operation) {
        // Cancelling the running animation first means only one animation drives the ring at a
        // time.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(100);
        animator.addUpdateListener(new AnimatorFractionUpdater(this, alpha, currentAlpha, scale, currentScale));
        animator.addListener(new AnimatorListenerAdapter() {
            boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                new MoveItemRunnable(FolderRing.this, layout, x, y, operation).run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A rest that is cut short, for example by a new place, leaves the ring in its
                // layout.
                if (operation == 1 && !cancelled) {
                    layout.folderRings.remove(FolderRing.this);
                    // A null container stops invalidate and rest from reaching the old layout.
                    container = null;
                    layout.invalidate();
                }
            }
        });
        animator.start();
    }

    public void onMove() {
        invalidate();
    }

    public void invalidate() {
        if (container != null) container.invalidate();
    }

    public void draw(Canvas canvas) {
        // Call this only while the ring has a container, or it fails here.
        int cellWidth = container.getCellWidth();
        int cellHeight = container.getCellHeight();
        // The middle of the cell's column. With cell 2, a width of 100 and padding 10, this gives
        // 260.
        float centerX = container.getPaddingLeft() + (cellX + 0.5f) * cellWidth;
        // The vertical middle of the cell's space below topPadding.
        float centerY = container.getPaddingTop() + cellY * cellHeight + topPadding + (cellHeight - topPadding) / 2.0f;
        paint.setColor(Color.WHITE);
        // The alpha peaks at 0x60 out of 255, so currentAlpha 0.5 gives 48.
        paint.setAlpha((int) (0x60 * currentAlpha));
        canvas.drawCircle(centerX, centerY, radius * currentScale, paint);
    }
}
