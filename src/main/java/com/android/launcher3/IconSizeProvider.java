package com.android.launcher3;

import android.content.Context;

/** Finds the device profile, which sets the size of the launcher's icons. */
public final class IconSizeProvider {
    public static DeviceProfile get(Context context) {
        // context is not read, and every caller gets the one app-wide profile.
        return LauncherAppState.getInstance().getInvariantDeviceProfile();
    }
}
