/*
 * Reads and writes the launcher's settings, all held in one private SharedPreferences file, and
 * turns stored strings, booleans and ints into the values and enums the rest of the launcher uses.
 * The constructor opens the file and runs a one-time dock height migration, and the settings
 * getters then read through getPrefs(). Several getters map a stored string onto a fixed set of
 * results. When the value is unknown they log it, remove its key with a synchronous commit and
 * return a fixed fallback, so the next read sees the default. The grid getters write the caller's
 * default on first read, and a group of alias methods forward to the main accessors under other
 * names.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

import projekt.launcher.R;

/**
 * Implements PrefsManager; isSesameShortcutsEnabled and isSesameSuggestionsEnabled are the
 * overrides marked here.
 */
public final class LauncherPreferences implements PrefsManager {
    /**
     * The Application passed to the constructor, used for resource lookups, string lookups and the
     * telephony service.
     */
    public final Context context;

    /**
     * Opened once in the constructor from the private file projekt.launcher_preferences; every
     * preference read and write in this class goes through it via getPrefs().
     */
    public final SharedPreferences prefs;

    /** {@link #prefs}, under the names some files read. */
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;

    /**
     * Opens the file and stores it in all three fields, then runs the dock height migration before
     * any getter can read dock_height.
     */
    public LauncherPreferences(Application context) {
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionNotNull("getSharedPreferences(...)", sharedPreferences);
        this.prefs = sharedPreferences;
        this.sharedPreferences = sharedPreferences;
        this.preferences = sharedPreferences;
        // Migrate the old dock height toggle: drop the custom height if the toggle was off
        if (sharedPreferences.contains("dock_height_toggle")) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Only an explicit false drops the custom height; a stored true leaves dock_height as
            // it is.
            if (!sharedPreferences.getBoolean("dock_height_toggle", false)) {
                editor.remove("dock_height");
            }
            // The toggle key is removed either way, so the migration acts once: later
            // constructions skip the block because contains() is then false.
            editor.remove("dock_height_toggle");
            // commit() writes synchronously on the calling thread, so the migrated values are
            // saved before the constructor returns.
            editor.commit();
        }
    }

    public final SharedPreferences getPrefs() {
        return this.prefs;
    }

    /**
     * SharedPreferences holds registered listeners weakly, so the caller must keep its own
     * reference to the listener or callbacks can stop arriving.
     */
    public final void registerPrefsListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkParameterNotNull("listener", listener);
        SharedPreferences prefs = getPrefs();
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Returns the stored launch animation name, or "default" when none is stored.
     */
    public final String getAppLaunchAnimation() {
        String string = getPrefs().getString("pref_app_launch_animation", "default");
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Maps the stored style to a MarkerStyle: "dots" gives DOT and "line" gives LINE.
     */
    public final MarkerStyle getPageIndicatorStyle() {
        SharedPreferences prefs = getPrefs();
        String string = prefs.getString("page_indicator_style", "line");
        if (!Intrinsics.areEqual(string, "line")) {
            if (Intrinsics.areEqual(string, "dots")) {
                return MarkerStyle.DOT;
            }
            // Any other value, for example "bars", is logged and its key removed, so the next call
            // reads the "line" default; this call also returns LINE.
            Log.e("Prefs", "Page indicator style " + string + " not supported");
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("page_indicator_style");
            editor.commit();
        }
        return MarkerStyle.LINE;
    }

    /**
     * Returns null when no location has been stored, so callers must handle a missing location.
     */
    public final String getWeatherLocation() {
        return getPrefs().getString("pref_weather_owm_location", null);
    }

    /** The weather service's base address; runs and tests point it at a server on this machine. */
    public final String getWeatherServiceUrl() {
        return getPrefs().getString("pref_weather_service_url", "https://api.openweathermap.org/data/2.5/");
    }

    /**
     * Each boolean getter in this class reads one key with a fixed default, and the defaults
     * differ: the -1 screen, drawer labels and icon text default to true, while blur, desktop lock
     * and the Sesame options default to false.
     */
    public final boolean isMinusOneEnabled() {
        return getPrefs().getBoolean("pref_enable_minus_one", true);
    }

    public final boolean isDrawerLabelEnabled() {
        return getPrefs().getBoolean("pref_enable_app_drawer_label_label", true);
    }

    public final boolean isWorkspaceIconTextEnabled() {
        return getPrefs().getBoolean("pref_enable_workspace_icon_text", true);
    }

    public final boolean isFolderIconTextEnabled() {
        return getPrefs().getBoolean("pref_enable_folder_icon_text", true);
    }

    public final boolean isPaddingPageEnabled() {
        return getPrefs().getBoolean("pref_padding_page", true);
    }

    /**
     * Maps the speed name to a factor: "fast" gives 0.5f, "slow" gives 2.0f and "default" gives
     * 1.0f.
     */
    public final float getAnimationSpeed() {
        SharedPreferences prefs = getPrefs();
        String string = prefs.getString("pref_animation_speed", "default");
        float defaultSpeed = 1.0f;
        if (string != null) {
            // Each hashCode comparison only picks a branch; the equals call decides the match, so
            // a different string with the same hash still falls through to the error path.
            int hashCode = string.hashCode();
            if (hashCode != 3135580) {
                if (hashCode != 3533313) {
                    if (hashCode == 1544803905 && string.equals("default")) {
                        return defaultSpeed;
                    }
                } else if (string.equals("slow")) {
                    return 2.0f;
                }
            } else if (string.equals("fast")) {
                return 0.5f;
            }
        }
        // Reached for a null or unknown name. The value is logged, the key is removed so later
        // reads get "default", and 1.0f is returned.
        Log.e("Prefs", "Animation speed " + string + " not supported");
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove("pref_animation_speed");
        edit.commit();
        return defaultSpeed;
    }

    /**
     * Each icon scale reads a stored percentage, passes it through coerceIn with the resource min
     * and max, and divides by 100.0f; a stored 100 within those bounds gives 1.0f, and a stored 80
     * within them gives 0.8f.
     */
    public final float getCustomIconScale() {
        return Intrinsics.coerceIn(getPrefs().getInt("pref_custom_icon_size", 100), getIconSizeMin(), getIconSizeMax()) / 100.0f;
    }

    public final float getCustomDockIconScale() {
        return Intrinsics.coerceIn(getPrefs().getInt("pref_custom_dock_icon_size", 100), getIconSizeMin(), getIconSizeMax()) / 100.0f;
    }

    public final float getCustomWorkspaceIconScale() {
        return Intrinsics.coerceIn(getPrefs().getInt("pref_custom_workspace_icon_size", 100), getIconSizeMin(), getIconSizeMax()) / 100.0f;
    }

    /**
     * Returns a packed ARGB color int, Color.WHITE when none has been stored.
     */
    public final int getCustomIconTextColor() {
        return getPrefs().getInt("pref_custom_icon_text_color", Color.WHITE);
    }

    /**
     * Read from resources on every call, not cached; getIconSizeMax works the same way.
     */
    public final int getIconSizeMin() {
        Resources resources = this.context.getResources();
        int resId = R.integer.iconography_size_min;

        return resources.getInteger(resId);
    }

    public final int getIconSizeMax() {
        Resources resources = this.context.getResources();
        int resId = R.integer.iconography_size_max;

        return resources.getInteger(resId);
    }

    /**
     * On first use the caller's default is written to the file, so it sticks. A first call with 5
     * stores 5, and a later call with 4 still returns 5 until the key is changed or removed.
     */
    public final int getHotseatColumns(int defaultCount) {
        SharedPreferences prefs = getPrefs();
        String key = "pref_hotseat_columns";
        if (!prefs.contains(key)) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, defaultCount);
            edit.commit();
        }
        // Reads back from the file rather than returning defaultCount, so an existing stored value
        // always wins.
        return getPrefs().getInt(key, defaultCount);
    }

    public final int getHotseatPages() {
        return getPrefs().getInt("pref_hotseat_pages", 1);
    }

    /**
     * Takes numDrawerColumns from the invariant device profile held by the LauncherAppState
     * singleton and uses it as the first-use default for the drawer columns.
     */
    public final int getDrawerColumnsForDevice() {
        DeviceProfile deviceProfile = LauncherAppState.getInstance().getInvariantDeviceProfile();
        Intrinsics.checkExpressionNotNull("getInvariantDeviceProfile(...)", deviceProfile);
        DeviceProfile dp = deviceProfile;
        return getDrawerColumns(dp.numDrawerColumns);
    }

    /**
     * Same store-on-first-read rule as getHotseatColumns, for the drawer grid.
     */
    public final int getDrawerColumns(int defaultCount) {
        SharedPreferences prefs = getPrefs();
        String key = "pref_drawer_columns";
        if (!prefs.contains(key)) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, defaultCount);
            edit.commit();
        }
        return getPrefs().getInt(key, defaultCount);
    }

    /**
     * Desktop columns and rows follow the same rule, each under its own key, so each is seeded
     * independently by its first caller.
     */
    public final int getDesktopColumns(int defaultCount) {
        SharedPreferences prefs = getPrefs();
        String key = "pref_desktop_columns";
        if (!prefs.contains(key)) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, defaultCount);
            edit.commit();
        }
        return getPrefs().getInt(key, defaultCount);
    }

    public final int getDesktopRows(int defaultCount) {
        SharedPreferences prefs = getPrefs();
        String key = "pref_desktop_rows";
        if (!prefs.contains(key)) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, defaultCount);
            edit.commit();
        }
        return getPrefs().getInt(key, defaultCount);
    }

    public final boolean isFolderMultiLineEnabled() {
        return getPrefs().getBoolean("pref_enable_icon_multiple_lines_folder", false);
    }

    public final boolean isDockBlurEnabled() {
        return getPrefs().getBoolean("pages_enable_dock_blur", false);
    }

    /**
     * The strength is returned as stored, 50 by default; no range is applied here, and the drawer
     * strength works the same way.
     */
    public final int getDockBlurStrength() {
        return getPrefs().getInt("pages_dock_blur_strength", 50);
    }

    public final boolean isDrawerBlurEnabled() {
        return getPrefs().getBoolean("pages_enable_drawer_blur", false);
    }

    public final int getDrawerBlurStrength() {
        return getPrefs().getInt("pages_drawer_blur_strength", 50);
    }

    public final boolean shouldScrollWallpaper() {
        return getPrefs().getBoolean("key_scroll_wallpaper", false);
    }

    public final boolean isPredictionsEnabled() {
        return getPrefs().getBoolean("pref_show_predictions", false);
    }

    public final boolean isDockIconTextEnabled() {
        return getPrefs().getBoolean("pref_enable_dock_icon_text", false);
    }

    public final boolean isDesktopLocked() {
        return getPrefs().getBoolean("pages_lock_desktop", false);
    }

    public final boolean shouldCloseDrawerOnPause() {
        return getPrefs().getBoolean("pages_close_drawer_on_pause", false);
    }

    public final boolean shouldShowDrawerScrollIndicator() {
        return getPrefs().getBoolean("pages_show_drawer_scroll_indicator", true);
    }

    public final boolean isAddIconToHomeEnabled() {
        return getPrefs().getBoolean("pref_add_icon_to_home", true);
    }

    public final boolean shouldShowDockSearchBar() {
        return getPrefs().getBoolean("pref_show_dock_search_bar", true);
    }

    public final boolean shouldShowDrawerSearchBar() {
        return getPrefs().getBoolean("pref_show_drawer_search_bar", true);
    }

    public final boolean shouldShowWorkspaceSearchBar() {
        return getPrefs().getBoolean("pref_show_workspace_search_bar", false);
    }

    public final boolean isTwoRowDockEnabled() {
        return getPrefs().getBoolean("pages_two_row_dock", false);
    }

    public final boolean isSmartspaceInDockEnabled() {
        return getPrefs().getBoolean("pref_show_smartspace_in_dock", false);
    }

    public final boolean isDrawerNavbarTintEnabled() {
        return getPrefs().getBoolean("pages_enable_drawer_navbar_tint", true);
    }

    public final boolean isDockShadowEnabled() {
        return getPrefs().getBoolean("pages_enable_dock_shadow", false);
    }

    public final boolean shouldShowZerothTab() {
        return getPrefs().getBoolean("pref_show_zeroth_tab", true);
    }

    public final boolean shouldShowWorkTab() {
        return getPrefs().getBoolean("pref_show_work_tab", true);
    }

    /**
     * The style is stored as a string holding an integer. The default "0" gives 0, and a stored
     * value that isn't a decimal int makes parseInt throw NumberFormatException.
     */
    public final int getTextStyle() {
        String string = getPrefs().getString("pref_text_style", "0");
        Intrinsics.checkNotNull(string);
        return Integer.parseInt(string);
    }

    public final boolean shouldRememberDrawerPosition() {
        return getPrefs().getBoolean("pages_remember_drawer_position", false);
    }

    public final boolean isSesameSearchEnabled() {
        return getPrefs().getBoolean("pref_enable_sesame_search", false);
    }

    public final boolean isSesameWorkspaceSearchEnabled() {
        return getPrefs().getBoolean("pref_enable_sesame_workspace_search", false);
    }

    public final boolean isSesameLongPressEnabled() {
        return getPrefs().getBoolean("pref_enable_sesame_longpress", false);
    }

    public final boolean shouldShowAppDrawerIcon() {
        return getPrefs().getBoolean("pages_show_app_drawer_icon", false);
    }

    public final boolean shouldShowFolderName() {
        return getPrefs().getBoolean("folder_show_folder_name", true);
    }

    /**
     * A separate flag from isAddIconToHomeEnabled; it defaults to false, and nothing in this class
     * writes it.
     */
    public final boolean isAddIconToHomeInitialized() {
        return getPrefs().getBoolean("pref_add_icon_to_home_initialized", false);
    }

    /**
     * Works out a device-based default unit first, then lets a stored choice override it.
     */
    public final TemperatureUnit getWeatherUnit() {
        Context context = this.context;
        Intrinsics.checkParameterNotNull("context", context);
        TelephonyManager telephonyManager = (TelephonyManager) SystemServices.getSystemService(context, TelephonyManager.class);
        String simCountry;
        // Without a telephony service simCountry stays null, which never matches "US", so the
        // default becomes Celsius.
        if (telephonyManager != null) {
            simCountry = telephonyManager.getNetworkCountryIso();

            // An empty network country falls back to the default locale's country.
            if (simCountry != null && simCountry.length() == 0) {
                simCountry = Locale.getDefault().getCountry();
                Intrinsics.checkExpressionNotNull("getCountry(...)", simCountry);
            }
        } else{
            simCountry = null;
        }

        // Default to Fahrenheit only in the US; the network gives its country code in lower case
        String defaultUnit = Locale.US.getCountry().equalsIgnoreCase(simCountry) ? "use_fahrenheit" : "use_celsius";
        SharedPreferences prefs = getPrefs();
        String string = prefs.getString("pref_temperature_unit", defaultUnit);
        Intrinsics.checkNotNull(string);
        // As in getAnimationSpeed, the hash only selects a case and equals confirms it.
        switch (string.hashCode()) {
            case -1712459199:
                if (string.equals("use_kelvin")) {
                    return TemperatureUnit.KELVIN;
                }
                break;
            case -1594375154:
                if (string.equals("use_fahrenheit")) {
                    return TemperatureUnit.FAHRENHEIT;
                }
                break;
            case -56811514:
                if (string.equals("use_celsius")) {
                    return TemperatureUnit.CELSIUS;
                }
                break;
        }
        // An unknown unit is logged and removed, and this fallback is always Celsius, even where
        // the device default would have been Fahrenheit.
        Log.e("Prefs", "Weather unit {" + string + "} not supported");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("pref_temperature_unit");
        editor.commit();
        return TemperatureUnit.CELSIUS;
    }

    public final boolean isSmartspaceEnabled() {
        return getPrefs().getBoolean("pref_smartspace", false);
    }

    public final boolean isSmartspaceEventsShown() {
        return getPrefs().getBoolean("pref_smartspace_show_events", false);
    }

    public final boolean isSmartspaceWeatherShown() {
        return getPrefs().getBoolean("pref_smartspace_show_weather", false);
    }

    /**
     * Returns the stored drawer folder text unchanged; this class never parses it.
     */
    public final String getDrawerFolders() {
        String string = getPrefs().getString("drawer_folders", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Replaces the whole stored value and commits synchronously, so a following getDrawerFolders
     * call returns exactly this string.
     */
    public final void setDrawerFolders(String drawerFolders) {
        Intrinsics.checkParameterNotNull("value", drawerFolders);
        SharedPreferences prefs = getPrefs();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("drawer_folders", drawerFolders);
        editor.commit();
    }

    public final String getDrawerTabs() {
        String string = getPrefs().getString("drawer_tabs", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Same write pattern as setDrawerFolders, for the tab text.
     */
    public final void setDrawerTabs(String drawerTabs) {
        Intrinsics.checkParameterNotNull("value", drawerTabs);
        SharedPreferences prefs = getPrefs();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("drawer_tabs", drawerTabs);
        editor.commit();
    }

    public final boolean shouldHideLockedAppsOnRecents() {
        return getPrefs().getBoolean("hide_locked_apps_on_recents", false);
    }

    /**
     * Maps the stored mode to LockScreenMode; device admin is both the default and the fallback
     * for unknown values.
     */
    public final LockScreenMode getLockScreenMode() {
        SharedPreferences prefs = getPrefs();
        String string = prefs.getString("pref_lock_screen_mode", "screen_lock_device_admin");
        // The null check is needed because a switch on a null String throws NullPointerException.
        if (string != null) {
            switch (string) {
                case "screen_lock_rooted":
                    return LockScreenMode.ROOT;
                case "screen_lock_device_admin":
                    return LockScreenMode.DEVICE_ADMIN;
                case "screen_lock_accessibility":
                    return LockScreenMode.ACCESSIBILITY;
                default:
                    break;
            }
        }
        Log.e("Prefs", "Screen lock mode {" + string + "} not supported");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("pref_lock_screen_mode");
        editor.commit();
        return LockScreenMode.DEVICE_ADMIN;
    }

    public final String getDefaultIconShape() {
        Context context = this.context;

        // Prefer the system icon mask, fall back to the bundled round shape
        Resources resources = context.getResources();
        String defType = "string";
        // getIdentifier returns 0 when the platform has no resource of that name, which sends the
        // lookup to the bundled shape.
        int identifier = resources.getIdentifier("config_icon_mask", defType, "android");
        if (identifier == 0) {
            identifier = R.string.round_icon_shape_path;
        }

        String resolved = context.getString(identifier);
        Intrinsics.checkExpressionNotNull("getString(...)", resolved);
        return resolved;
    }

    /**
     * Starts from the default shape, then accepts a stored shape only if it appears in the
     * icon_shape_override_paths_values array.
     */
    public final String getOverrideIconShape() {
        String shape = getDefaultIconShape();
        SharedPreferences prefs = getPrefs();
        String iconShape = prefs.getString("pref_override_icon_shape", shape);
        Intrinsics.checkNotNull(iconShape);
        String[] values = this.context.getResources().getStringArray(R.array.icon_shape_override_paths_values);
        Intrinsics.checkNotNull(values);
        // A stored shape not in the array is removed and the default returned. When nothing is
        // stored and the default itself isn't listed, the removal changes nothing and the default
        // is still returned.
        if (ArrayUtils.indexOf(values, iconShape) == -1) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("pref_override_icon_shape");
            editor.commit();
            return getDefaultIconShape();
        }
        return iconShape;
    }

    public final String getIconPack() {
        String string = getPrefs().getString("pref_icon_pack", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    /** The app-wide float setting: the animation speed. */
    public final float getFloatSetting() {
        return getAnimationSpeed();
    }

    /** The app-wide int setting: the text style. */
    public final int getIntSetting() {
        return getTextStyle();
    }

    /** The option that the overlay feature needs: the -1 screen. */
    public final boolean isFeatureOptionEnabled() {
        return isMinusOneEnabled();
    }

    /** Sesame's shortcuts show on a long press. */
    @Override
    public final boolean isSesameShortcutsEnabled() {
        return isSesameLongPressEnabled();
    }

    /** Sesame's suggestions show in the workspace's search. */
    @Override
    public final boolean isSesameSuggestionsEnabled() {
        return isSesameWorkspaceSearchEnabled();
    }

    /**
     * Alias for getIconPack, as is getCurrentIconPack below.
     */
    public final String getSelectedPackage() {
        return getIconPack();
    }

    public final String getCurrentIconPack() {
        return getIconPack();
    }

    /**
     * Alias for getDrawerColumnsForDevice, so it can also seed pref_drawer_columns on first use.
     */
    public final int getColumnCount() {
        return getDrawerColumnsForDevice();
    }

    /**
     * The four JSON-named methods pass straight through to the drawer folder and tab accessors;
     * nothing here checks that the text is JSON.
     */
    public final String getDrawerFoldersJson() {
        return getDrawerFolders();
    }

    public final void setDrawerFoldersJson(String json) {
        setDrawerFolders(json);
    }

    public final String getDrawerTabsJson() {
        return getDrawerTabs();
    }

    public final void setDrawerTabsJson(String json) {
        setDrawerTabs(json);
    }

    public final boolean isDockEnabled() {
        return getPrefs().getBoolean("pages_enable_dock", true);
    }

    public final boolean isFadeOnDesktopSwipe() {
        return getPrefs().getBoolean("pref_fade_on_desktop_swipe", false);
    }

    public final boolean isGestureHapticEnabled() {
        return getPrefs().getBoolean("gesture_haptic", false);
    }

    /**
     * Starts SettingsMigration, given this instance, on the default dispatcher in the global scope
     * and returns without waiting, so callers can't assume the migration has finished.
     */
    public final void scheduleSettingsMigration() {
        CoroutineLauncher.launch(GlobalCoroutineScope.INSTANCE, CoroutineDefaults.defaultDispatcher, 0, new SettingsMigration(this, null), 2);
    }

    /**
     * Maps the four stored values: hide_both to ENABLED, sb_only to HIDE_NAVIGATION_BAR, nav_only
     * to HIDE_STATUS_BAR and show_both to DISABLED.
     */
    public final StatusNavigationBarMode getStatusNavigationBarMode() {
        SharedPreferences prefs = getPrefs();
        String mode = prefs.getString("status_navigation_bars", "show_both");

        if (mode != null) {
            switch (mode) {
                case "hide_both":
                    return StatusNavigationBarMode.ENABLED;
                case "sb_only":
                    return StatusNavigationBarMode.HIDE_NAVIGATION_BAR;
                case "nav_only":
                    return StatusNavigationBarMode.HIDE_STATUS_BAR;
                case "show_both":
                    return StatusNavigationBarMode.DISABLED;
                default:
                    break;
            }
        }
        // A null or unknown value is logged, removed and mapped to DISABLED, the same result as
        // the show_both default.
        Log.e("Prefs", "Immersive mode " + mode + " not supported");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("status_navigation_bars");
        editor.commit();
        return StatusNavigationBarMode.DISABLED;
    }

    /**
     * Auto, light and dark map to DEFAULT, LIGHT and DARK; anything else is logged, removed and
     * treated as DEFAULT.
     */
    public final StatusBarIconColor getStatusBarIconColor() {
        SharedPreferences prefs = getPrefs();
        String colorMode = prefs.getString("status_bar_icon_color", "status_bar_auto");
        if (colorMode != null) {
            switch (colorMode) {
                case "status_bar_auto":
                    return StatusBarIconColor.DEFAULT;
                case "status_bar_light":
                    return StatusBarIconColor.LIGHT;
                case "status_bar_dark":
                    return StatusBarIconColor.DARK;
                default:
                    break;
            }
        }
        Log.e("Prefs", "System bar color " + colorMode + " not supported");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("status_bar_icon_color");
        editor.commit();
        return StatusBarIconColor.DEFAULT;
    }
}
