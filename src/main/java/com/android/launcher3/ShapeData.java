/*
 * Describes a path outline as an optional start point, a raw list of curves and a closed flag, all
 * in public mutable fields.
 */
package com.android.launcher3;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Outline of a shape: an optional start point, its curves and whether it is closed.
 */
public final class ShapeData {
    public PointF startPoint;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData() {
        curves = new ArrayList<>();
    }

    public ShapeData(PointF startPoint, boolean closed, List curves) {
        this.startPoint = startPoint;
        this.closed = closed;
        // Copies the list but not its curve objects.
        this.curves = new ArrayList<>(curves);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + curves.size() + "closed=" + closed + "}";
    }

    public final void moveTo(float x, float y) {
        // Allocates only when unset; otherwise the existing point, possibly one passed to the
        // constructor, is changed in place.
        if (startPoint == null) {
            startPoint = new PointF();
        }
        startPoint.set(x, y);
    }
}
