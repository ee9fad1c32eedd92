package com.android.launcher3;

/** A running inset animation: its progress, and the insets it has reached. */
public final class LayoutHolder {
    public final LayoutProgress progress;
    public LayoutState state;

    public LayoutHolder(LayoutProgress progress) {
        this.progress = progress;
    }
}
