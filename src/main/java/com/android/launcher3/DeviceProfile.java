package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

/** The grid that fits this device's screen: a column for every 80dp of its width, 4 to 6. */
public final class DeviceProfile {
    public final int numDrawerColumns;

    public DeviceProfile(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthDp = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        numDrawerColumns = Math.max(4, Math.min(6, widthDp / 80));
    }
}
