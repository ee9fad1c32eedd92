package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The grid that fits this device's screen: a column for every 80dp of its width, 4 to 6, and a row
 * for every 100dp of its height, at least 4. The dock has a cell for each column.
 */
public final class DeviceProfile {
    public final int numDrawerColumns;
    public final int numColumns;
    public final int numRows;
    public final int numHotseatIcons;

    public DeviceProfile(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthDp = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        numDrawerColumns = Math.max(4, Math.min(6, widthDp / 80));
        numColumns = numDrawerColumns;
        numHotseatIcons = numColumns;
        numRows = Math.max(4, (int) (Math.max(metrics.widthPixels, metrics.heightPixels) / metrics.density) / 100);
    }
}
