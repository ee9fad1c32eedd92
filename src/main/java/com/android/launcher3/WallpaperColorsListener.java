/*
 * Bridges the platform's wallpaper color callback. Each time colors change, the mapper converts
 * the WallpaperColors into a WallpaperColorInfo, which is passed to the stored callback along with
 * the platform's which-flags.
 */
package com.android.launcher3;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final ColorsChangedCallback listener;
    public final WallpaperColorsMapper mapper;

    public WallpaperColorsListener(WallpaperColorsMapper wallpaperColorsMapper, ColorsChangedCallback wallpaperColorsListener) {
        this.mapper = wallpaperColorsMapper;
        this.listener = wallpaperColorsListener;
    }

    @Override
    public final void onColorsChanged(WallpaperColors wallpaperColors, int i) {
        // The stored callback is cast to WallpaperColorsHelper only at call time, so a callback of
        // any other type fails with ClassCastException after mapping.
        ColorsChangedCallback wallpaperColorsListener = this.listener;
        WallpaperColorInfo wallpaperColorInfo = this.mapper.map(wallpaperColors);
        ((WallpaperColorsHelper) wallpaperColorsListener).notifyColorsChanged(wallpaperColorInfo, i);
    }
}
