package com.android.launcher3;

/** A cell of a grid: its line and its first slot in the line. */
public final class GridCell {
    public final int line;
    public final int slot;

    /**
     * Both values are kept as given, with no range check.
     */
    public GridCell(int line, int slot) {
        this.line = line;
        this.slot = slot;
    }
}
