package com.android.launcher3;

import android.graphics.Matrix;
import android.graphics.Path;

/** One step of a shape's outline, added to a path drawn under a matrix. */
public abstract class PathSegmentOperation {
    /**
     * Each operation owns its own matrix, which starts as the identity.
     */
    public final Matrix transform = new Matrix();

    public abstract void applyToPath(Matrix matrix, Path path);
}
