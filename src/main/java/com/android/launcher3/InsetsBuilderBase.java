package com.android.launcher3;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** Builds window insets on the platform's builder, empty or from insets that are given. */
public abstract class InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder;

    /**
     * Starts with no insets at all, so every kind a caller needs must be set with setInsets.
     */
    public InsetsBuilderBase() {
        platformBuilder = new WindowInsets.Builder();
    }

    /**
     * Copies the snapshot's platform insets, so any kind left unset keeps the snapshot's value.
     */
    public InsetsBuilderBase(WindowInsetsCompat snapshot) {
        platformBuilder = new WindowInsets.Builder(snapshot.toWindowInsets());
    }

    /** Sets the insets of the given kinds (WindowInsetsCompat.Type bits). */
    public abstract void setInsets(int type, InsetsHolder insets);
}
