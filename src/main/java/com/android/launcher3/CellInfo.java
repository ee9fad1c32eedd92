package com.android.launcher3;

/** The four sides of one kind of inset, in pixels. */
public final class CellInfo {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public CellInfo(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
