/*
 * Draws a group by handing drawing and bounds work to a LayerRenderer built around a container
 * layer. Style and shape overrides come from this drawable first and fall back to its parent's.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;

public final class GroupDrawable extends BaseDrawable {
    public final ParentDrawable parentDrawable;
    public final LayerRenderer layerRenderer;

    public GroupDrawable(Content host, Scope scope, ParentDrawable parent, Props props) {
        super(scope, props);
        this.parentDrawable = parent;
        // The container layer takes the group's props.name, and update with two empty lists gives
        // the renderer an empty starting state before the first draw.
        this.layerRenderer = new LayerRenderer(scope, this, new ContainerLayer("__container", props.name, false), host);
        this.layerRenderer.update(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        this.layerRenderer.drawLayer(canvas, matrix, alpha);
    }

    @Override
    public final Style getOverrideStyle() {
        // This drawable's own override wins; only when it is null is the parent's consulted, and
        // that may itself be null.
        Style override = this.overrides.overrideStyle;
        if (override != null) {
            return override;
        }
        return this.parentDrawable.overrides.overrideStyle;
    }

    @Override
    public final Shape getOverrideShape() {
        Shape override = this.overrides.overrideShape;
        if (override != null) {
            return override;
        }
        return this.parentDrawable.overrides.overrideShape;
    }

    @Override
    public final void transformBounds(RectF bounds, Matrix parentTransform, boolean minimumBounds) {
        // super runs first, then the renderer adjusts the same bounds using this drawable's
        // transform rather than parentTransform.
        super.transformBounds(bounds, parentTransform, minimumBounds);
        this.layerRenderer.transformBounds(bounds, this.transform, minimumBounds);
    }
}
