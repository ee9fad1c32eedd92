// Stand-in for the UI toolkit's rectangle with rounded corners of one radius in dp.
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class RoundedShape extends CornerShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    @Override
    public Drawable fill(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius * context.getResources().getDisplayMetrics().density);
        return drawable;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && ((RoundedShape) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return "RoundedShape(" + radius + ".dp)";
    }
}
