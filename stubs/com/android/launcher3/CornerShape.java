// Stand-in for the UI toolkit's shape with corners (see RoundedShape).
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class CornerShape implements Shape {
    /** A background of this shape in color (ARGB). */
    public abstract Drawable fill(Context context, int color);
}
