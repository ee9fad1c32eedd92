package com.android.launcher3;

/**
 * A view of the theme's flow, by id: 20 makes the theme's colours of what the theme's store
 * combines (the wallpaper's colours, with the primary and secondary colours of the settings in
 * their place); 13 (night mode) gives whether the colours suit a dark theme; the others (shape,
 * icon theme, system theme profile, font scale) give the theme's colours at each change.
 */
public final class ThemeSourceFlow extends MappedThemeInput {
    public final int id;

    public ThemeSourceFlow(ThemeInput flow, int id) {
        super(flow);
        this.id = id;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (id) {
            case 20:
                // The values are the wallpaper's colours, then the primary setting, then the
                // secondary setting. Each setting replaces its colour only as colorOf decides, and
                // tertiary and hints are kept.
                Object[] values = (Object[]) value;
                WallpaperColorInfo wallpaper = (WallpaperColorInfo) values[0];
                return new WallpaperColorInfo(WallpaperColorInfo.colorOf(values[1], wallpaper.primary),
                        WallpaperColorInfo.colorOf(values[2], wallpaper.secondary), wallpaper.tertiary, wallpaper.hints);
            case 13:
                // Only the dark-theme hint bit is tested, and other hint bits are ignored.
                return (((WallpaperColorInfo) value).hints & WallpaperColorInfo.HINT_SUPPORTS_DARK_THEME) != 0;
            default:
                return value;
        }
    }
}
