package com.android.launcher3;

import androidx.core.graphics.ColorUtils;

/**
 * A colour of the theme at a tone (its lightness, in percent): the accent is the accent setting's
 * colour or the theme's primary, its saturation scaled by the observer's scale; the neutral is the
 * neutral setting's colour or the theme's primary, with a tenth of its saturation.
 */
public final class ColorSetting extends MappedThemeInput {
    public final UserPrefs userPrefs;
    public final int tone;
    /** 1 for the accent, 0 for the neutral colour. */
    public final int kind;

    public ColorSetting(CombinedInput combined, UserPrefs userPrefs, int tone, int kind) {
        super(combined);
        this.userPrefs = userPrefs;
        this.tone = tone;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        Object[] values = (Object[]) value;
        int primary = ((WallpaperColorInfo) values[0]).primary;
        float[] hsl = new float[3];
        // Index 1 holds the accent setting's colour and index 2 the neutral one's; colorOf falls
        // back to the primary when the setting gives none.
        ColorUtils.colorToHSL(WallpaperColorInfo.colorOf(values[kind == 1 ? 1 : 2], primary), hsl);
        // The neutral keeps a tenth of the scaled saturation, and the result is capped at 1. For
        // example, saturation 0.6 at scale 1.5 gives 0.9 for the accent and 0.09 for the neutral.
        hsl[1] = Math.min(1.0f, hsl[1] * (float) SystemThemeObserver.scale * (kind == 1 ? 1.0f : 0.1f));
        // Only the lightness is replaced; tone 40 gives 0.4. Hue and saturation are kept.
        hsl[2] = tone / 100.0f;
        return ColorUtils.HSLToColor(hsl);
    }
}
