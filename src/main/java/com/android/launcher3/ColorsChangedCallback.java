package com.android.launcher3;

/** Hears of new wallpaper colours, for the wallpapers in {@code which} (WallpaperManager's FLAG_ bits). */
public interface ColorsChangedCallback {
    /**
     * which tells the wallpapers these colours belong to; info holds the new colours.
     */
    void notifyColorsChanged(WallpaperColorInfo info, int which);
}
