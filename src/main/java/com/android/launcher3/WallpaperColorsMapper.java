package com.android.launcher3;

import android.app.WallpaperColors;
import android.graphics.Color;
import android.os.Build;

/** Maps the platform's WallpaperColors to a {@link WallpaperColorInfo}; none map to no colours. */
public final class WallpaperColorsMapper {
    public WallpaperColorInfo map(WallpaperColors colors) {
        // When there are no colours, everything is 0, the same as a wallpaper with none.
        if (colors == null) return new WallpaperColorInfo(0, 0, 0, 0);
        // The hints are public from Android 12 on
        int hints = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? colors.getColorHints() : 0;
        return new WallpaperColorInfo(argb(colors.getPrimaryColor()), argb(colors.getSecondaryColor()),
                argb(colors.getTertiaryColor()), hints);
    }

    static int argb(Color color) {
        // The secondary and tertiary colours may be null; 0 stands for no colour.
        return color == null ? 0 : color.toArgb();
    }
}
