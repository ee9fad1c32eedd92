/*
 * Holds the four corner radii of a panel as an immutable value. equals compares each float field
 * against the other object's with ==, and hashCode hashes the same four fields in the same order.
 */
package com.android.launcher3;

import java.util.Objects;

/** The radii of a panel's corners: top left, top right, bottom right, bottom left. */
public final class CornerRadii {
    public final float topRadius;
    public final float bottomRadius;
    public final float bottomEndRadius;
    public final float bottomStartRadius;

    public CornerRadii(float topRadius, float bottomRadius, float bottomEndRadius, float bottomStartRadius) {
        this.topRadius = topRadius;
        this.bottomRadius = bottomRadius;
        this.bottomEndRadius = bottomEndRadius;
        this.bottomStartRadius = bottomStartRadius;
    }

    @Override
    public boolean equals(Object other) {
        // Null, or an object of any other type, is unequal, since instanceof is false for null.
        if (!(other instanceof CornerRadii)) return false;
        CornerRadii radii = (CornerRadii) other;
        return topRadius == radii.topRadius && bottomRadius == radii.bottomRadius
                && bottomEndRadius == radii.bottomEndRadius && bottomStartRadius == radii.bottomStartRadius;
    }

    @Override
    public int hashCode() {
        return Objects.hash(topRadius, bottomRadius, bottomEndRadius, bottomStartRadius);
    }
}
