/*
 * Returns the platform wallpaper manager for a context, typed as a plain Object.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;

public final class WallpaperHelper {
    public static Object getManager(Context context) {
        return WallpaperManager.getInstance(context);
    }
}
