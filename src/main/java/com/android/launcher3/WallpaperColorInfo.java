package com.android.launcher3;

import android.graphics.Color;

import java.util.Objects;

/** The wallpaper's main colours (0 where it has none) and its hints (the flags of WallpaperColors). */
public final class WallpaperColorInfo {
    /**
     * A bit in hints. Test it with (hints & HINT_SUPPORTS_DARK_THEME) != 0.
     */
    public static final int HINT_SUPPORTS_DARK_THEME = 2;

    public final int primary;
    public final int secondary;
    public final int tertiary;
    public final int hints;

    public WallpaperColorInfo(int primary, int secondary, int tertiary, int hints) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.hints = hints;
    }

    /** The colour that a colour setting holds ("#RRGGBB"), or {@code fallback} where it holds none. */
    public static int colorOf(Object setting, int fallback) {
        // Null or "" gives the fallback; any other string that is not a colour makes parseColor
        // throw. For example "#FF0000" gives 0xFFFF0000.
        return setting == null || "".equals(setting) ? fallback : Color.parseColor((String) setting);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WallpaperColorInfo)) return false;
        WallpaperColorInfo info = (WallpaperColorInfo) other;
        return primary == info.primary && secondary == info.secondary && tertiary == info.tertiary && hints == info.hints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary, tertiary, hints);
    }
}
