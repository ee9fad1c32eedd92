// Stand-in for a piece of the vector-animation library's renderer, which is not rebuilt here (see GroupDrawable).
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a layer's contents, the layers it was last updated with, one after the other; nothing when
 * its container is hidden.
 */
public final class LayerRenderer {
    public final ContainerLayer container;
    private final List<BaseDrawable> contents = new ArrayList<>();

    public LayerRenderer(Scope scope, BaseDrawable owner, ContainerLayer container, Content host) {
        this.container = container;
    }

    /** From now on draws {@code contents}, then {@code contentsAfter}. */
    public void update(List contents, List contentsAfter) {
        this.contents.clear();
        this.contents.addAll(contents);
        this.contents.addAll(contentsAfter);
    }

    public void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        if (container.hidden) return;
        for (BaseDrawable content : contents) content.draw(canvas, matrix, alpha);
    }

    /** Adds the bounds of every content, under {@code matrix}, to {@code bounds}. */
    public void transformBounds(RectF bounds, Matrix matrix, boolean minimumBounds) {
        RectF contentBounds = new RectF();
        for (BaseDrawable content : contents) {
            content.transformBounds(contentBounds, matrix, minimumBounds);
            bounds.union(contentBounds);
        }
    }
}
