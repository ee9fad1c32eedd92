package com.android.launcher3;

import android.os.Build;
import android.provider.Settings;

import projekt.launcher.App;

/** What the platform offers the theme observer. */
public final class PlatformSupport {
    /**
     * Whether the system's colours come from the wallpaper through theme overlays (Android 12 and
     * later, once the system has set them); then an overlay change tells of new colours.
     */
    public static boolean supportsOverlayEvents() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return false;
        // A null or empty setting means the system has not set any overlays yet.
        String overlays = Settings.Secure.getString(App.getSettings().context.getContentResolver(), "theme_customization_overlay_packages");
        return overlays != null && !overlays.isEmpty();
    }

    public static SystemThemeObserver requireObserver() {
        return Intrinsics.checkNotNull(SystemThemeObserver.instance);
    }
}
