package com.android.launcher3;

import android.app.WallpaperManager;
import android.os.Handler;

/** The platform's wallpaper colours listener (API 27 and later). */
public final class WallpaperCompat {
    public static void addColorsListener(WallpaperManager manager, WallpaperManager.OnColorsChangedListener listener, Handler handler) {
        // The listener's callbacks run on the handler's thread.
        manager.addOnColorsChangedListener(listener, handler);
    }

    /** The platform listener that maps the colours it hears and hands them to {@code callback}. */
    public static WallpaperColorsListener toColorsListener(Object callback) {
        // Throws ClassCastException unless callback is a ColorsChangedCallback.
        return new WallpaperColorsListener(new WallpaperColorsMapper(), (ColorsChangedCallback) callback);
    }
}
