package com.android.launcher3;

import android.content.SharedPreferences;

/**
 * The theme's settings in the settings store ({@link LauncherPreferences}). The theme's mode is
 * "dark", "light" or "follow_system"; a colour setting holds "#RRGGBB", or nothing for the
 * wallpaper's colour.
 */
public final class UserPrefs {
    public final LauncherPreferences settings;
    public final StringPref themeModePref;
    /** The theme's mode, under the name that asks whether it follows the system. */
    public final StringPref followSystemPref;
    /** The theme's primary and secondary colours, in place of the wallpaper's. */
    public final StringPref primaryStorePref;
    public final StringPref secondaryStorePref;
    public final StringPref accentPref;
    public final StringPref neutralPref;
    /** Where the colours come from: "system" for the system's palette, else the wallpaper. */
    public final StringPref systemProfilePref;
    public final StringPref bindingPref;
    public final StringPref wallpaperPref;
    public final StringPref iconPref;
    public final StringPref themePref;
    public final StringPref windowThemePref;
    public final StringPref fontScalePref;
    public final StringPref appearancePref;
    public final StringPref observerPref;
    public final StringPref darkPref;
    public final StringPref themeTokenPref;
    public final StringPref systemThemePref;

    public UserPrefs(LauncherPreferences settings) {
        this.settings = settings;
        SharedPreferences prefs = settings.prefs;
        // When nothing is stored, the theme follows the system.
        themeModePref = new StringPref(prefs, "pref_theme", "follow_system");
        // This is the same object as themeModePref, not a second setting; both read and write
        // "pref_theme".
        followSystemPref = themeModePref;
        // The empty default means no colour is set, so the wallpaper's colour is used (see
        // WallpaperColorInfo.colorOf).
        primaryStorePref = new StringPref(prefs, "pref_theme_primary_color", "");
        secondaryStorePref = new StringPref(prefs, "pref_theme_secondary_color", "");
        accentPref = new StringPref(prefs, "pref_accent_color", "");
        neutralPref = new StringPref(prefs, "pref_neutral_color", "");
        // Any value but "system", including the empty default, takes the wallpaper's colours.
        systemProfilePref = new StringPref(prefs, "pref_theme_colors_source", "");
        bindingPref = new StringPref(prefs, "pref_theme_binding", "");
        wallpaperPref = new StringPref(prefs, "pref_theme_wallpaper", "");
        iconPref = new StringPref(prefs, "pref_theme_icon", "");
        themePref = new StringPref(prefs, "pref_theme_style", "");
        windowThemePref = new StringPref(prefs, "pref_theme_window", "");
        fontScalePref = new StringPref(prefs, "pref_theme_font_scale", "");
        appearancePref = new StringPref(prefs, "pref_theme_appearance", "");
        observerPref = new StringPref(prefs, "pref_theme_observer", "");
        darkPref = new StringPref(prefs, "pref_theme_dark", "");
        themeTokenPref = new StringPref(prefs, "pref_theme_token", "");
        systemThemePref = new StringPref(prefs, "pref_theme_system", "");
    }
}
