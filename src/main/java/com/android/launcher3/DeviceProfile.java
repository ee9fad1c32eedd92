package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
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
    public final int availableHeightPx;
    public final boolean isLandscape;
    /** How far the workspace shrinks while an item is dragged over it. */
    public final float springLoadedShrinkFactor = 0.8f;
    /** The launcher's bars: none above the workspace; below it the page indicator row and the dock. */
    public final int topBarHeight = 0;
    public final int bottomBarHeight;
    public final Rect bottomBarPadding = new Rect();
    /** The size of the icons' bitmaps: 48dp. */
    public final int iconBitmapSize;
    /** The density that full-size icons are loaded at. */
    public final int fillResIconDpi;

    public DeviceProfile(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The shorter side in dp, so the column count is the same in both orientations; 1080px at
        // density 2.625 gives 411dp.
        int widthDp = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        // 411dp / 80 gives 5 columns; 300dp gives 3, raised to 4; 600dp gives 7, capped at 6.
        numDrawerColumns = Math.max(4, Math.min(6, widthDp / 80));
        numColumns = numDrawerColumns;
        numHotseatIcons = numColumns;
        availableHeightPx = metrics.heightPixels;
        // A square screen counts as portrait.
        isLandscape = metrics.widthPixels > metrics.heightPixels;
        // 48dp and 96dp for the two bars below the workspace; at density 3 that is 432px.
        bottomBarHeight = (int) ((48 + 96) * metrics.density);
        iconBitmapSize = (int) (48 * metrics.density);
        fillResIconDpi = metrics.densityDpi;
        // The longer side in dp, divided by 100: 731dp gives 7 rows, and anything under 500dp
        // gives 4.
        numRows = Math.max(4, (int) (Math.max(metrics.widthPixels, metrics.heightPixels) / metrics.density) / 100);
    }

    /** Whether the dock stands at the side, in landscape. */
    public boolean isVerticalBarLayout() {
        return isLandscape;
    }
}
