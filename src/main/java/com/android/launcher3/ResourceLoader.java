/*
 * Gives the drawable of a resource id through the context's own getDrawable.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceLoader {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
