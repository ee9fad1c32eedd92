package com.android.launcher3;

import android.app.WallpaperManager;

/** The observer's callback of wallpaper colours: the home screen wallpaper's go on to it. */
public final class WallpaperColorsHelper implements ColorsChangedCallback {
    public final SystemThemeObserver observer;

    public WallpaperColorsHelper(SystemThemeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void notifyColorsChanged(WallpaperColorInfo info, int which) {
        // A change to the lock screen alone is ignored; a change flagged for both screens still
        // passes.
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) observer.setColors(info);
    }
}
