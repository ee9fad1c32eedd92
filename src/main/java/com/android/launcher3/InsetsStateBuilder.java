package com.android.launcher3;

/** Builds an {@link InsetsState}, starting from the insets of another. */
public final class InsetsStateBuilder {
    public final InsetSidesByType sidesByType = new InsetSidesByType();

    public InsetsStateBuilder(InsetsState from) {
        // Entries are copied one by one into this builder's own map, so later puts leave the
        // source state's map unchanged.
        for (int i = 0; i < from.sidesByType.size(); i++) sidesByType.put(from.sidesByType.keyAt(i), from.sidesByType.valueAt(i));
    }

    public InsetsState build() {
        // The built state shares this map, so puts made after build also show in that state.
        return new InsetsState(sidesByType);
    }
}
