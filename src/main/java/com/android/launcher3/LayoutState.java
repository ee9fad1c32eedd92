package com.android.launcher3;

/** The insets of each kind at one moment of an inset animation. */
public final class LayoutState {
    public final CellMap cells;

    public LayoutState(CellMap cells) {
        this.cells = cells;
    }

    /** {@code cell} made smaller by the given amounts on each side, none below 0. */
    public static CellInfo offsetCell(CellInfo cell, int left, int top, int right, int bottom) {
        return new CellInfo(Math.max(0, cell.x - left), Math.max(0, cell.y - top),
                Math.max(0, cell.width - right), Math.max(0, cell.height - bottom));
    }
}
