package com.android.launcher3;

import android.content.Context;
import android.os.Build;

/**
 * The colours that the theme takes: the theme's, or, where the colours' source setting is "system"
 * (Android 12 and later), the system palette's accents.
 */
public final class WallpaperColorSource extends MappedThemeInput {
    public final UserPrefs userPrefs;
    public final Context context;

    public WallpaperColorSource(CombinedInput combined, UserPrefs userPrefs, Context context) {
        super(combined);
        this.userPrefs = userPrefs;
        this.context = context;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // values[0] is the theme's colours and values[1] is the colours' source setting.
        Object[] values = (Object[]) value;
        WallpaperColorInfo theme = (WallpaperColorInfo) values[0];
        // The system accents exist only from API 31 (S). Earlier releases keep the theme's colours
        // even when the setting is "system".
        if (!"system".equals(values[1]) || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return theme;
        // Takes the 500 shade of each accent and keeps the theme's hints.
        return new WallpaperColorInfo(context.getColor(android.R.color.system_accent1_500),
                context.getColor(android.R.color.system_accent2_500), context.getColor(android.R.color.system_accent3_500), theme.hints);
    }
}
