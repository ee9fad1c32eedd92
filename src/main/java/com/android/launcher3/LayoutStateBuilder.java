package com.android.launcher3;

/** Builds a {@link LayoutState}, starting from the insets of another. */
public final class LayoutStateBuilder {
    public final CellMap cells = new CellMap();

    public LayoutStateBuilder(LayoutState from) {
        for (int i = 0; i < from.cells.size(); i++) cells.put(from.cells.keyAt(i), from.cells.valueAt(i));
    }

    public LayoutState build() {
        return new LayoutState(cells);
    }
}
