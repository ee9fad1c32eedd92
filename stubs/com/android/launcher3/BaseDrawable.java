// Stand-in for a piece of the vector-animation library's renderer, which is not rebuilt here (see GroupDrawable).
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A layer of a vector drawing: drawn with its parent's matrix and alpha, with the properties it was
 * made from. A plain stand-in for the animation library's layer, with the members its layers call.
 */
public abstract class BaseDrawable {
    public final Props overrides;
    /** The matrix the layer's contents were last measured with. */
    public final Matrix transform = new Matrix();

    public BaseDrawable(Scope scope, Props props) {
        this.overrides = props;
    }

    public abstract void draw(Canvas canvas, Matrix matrix, int alpha);

    public abstract Style getOverrideStyle();

    public abstract Shape getOverrideShape();

    /** Empties {@code bounds} and takes the parent's transform as this layer's own. */
    public void transformBounds(RectF bounds, Matrix parentTransform, boolean minimumBounds) {
        bounds.set(0, 0, 0, 0);
        transform.set(parentTransform);
    }
}
