/*
 * Adds a straight line to a path, with the end point read in the space the given matrix maps from.
 */
package com.android.launcher3;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineSegment extends PathSegmentOperation {
    public float endX;
    public float endY;

    @Override
    public final void applyToPath(Matrix matrix, Path path) {
        // The path is moved through the inverse matrix, extended, then mapped back, so the new
        // endpoint gets transformed too.
        matrix.invert(this.transform);
        path.transform(this.transform);
        path.lineTo(this.endX, this.endY);
        path.transform(matrix);
    }
}
