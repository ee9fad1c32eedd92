package com.android.launcher3;

import android.content.Context;

/** Renders values for display. */
public final class PreviewRenderer {
    /**
     * A temperature, given in kelvin as the weather service sends it, rounded in the unit that
     * the settings choose, e.g. "21°C".
     */
    public static String format(Context context, double kelvin) {
        switch (Prefs.get().getWeatherUnit()) {
            case FAHRENHEIT:
                return Math.round((kelvin - 273.15) * 9 / 5 + 32) + "°F";
            case KELVIN:
                return Math.round(kelvin) + " K";
            default:
                return Math.round(kelvin - 273.15) + "°C";
        }
    }
}
