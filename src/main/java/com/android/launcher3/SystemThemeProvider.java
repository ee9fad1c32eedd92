package com.android.launcher3;

import android.content.Context;

/**
 * Whether it is dark, again at each change of the theme: the system's night mode (kind 0) or the
 * launcher's theme (kind 1); with {@code wallpaperCounts}, a wallpaper that suits a dark theme
 * makes it dark too.
 */
public final class SystemThemeProvider extends MappedThemeInput {
    public final boolean wallpaperCounts;
    public final Context context;
    public final int kind;

    public SystemThemeProvider(ThemeInput flow, boolean wallpaperCounts, Context context, int kind) {
        super(flow);
        this.wallpaperCounts = wallpaperCounts;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // This is read again for each value, so a mode change shows at the next emission.
        boolean dark = kind == 0 ? ThemeUtilsKt.isSystemDarkMode(context) : ThemeUtilsKt.isDarkTheme(context);
        // The wallpaper's hint counts only when wallpaperCounts is set. For example, a light mode
        // with wallpaperCounts and the hint set gives true.
        return dark || wallpaperCounts && (((WallpaperColorInfo) value).hints & WallpaperColorInfo.HINT_SUPPORTS_DARK_THEME) != 0;
    }
}
