package com.android.launcher3;

/** Where the launcher's drawables come from: the app's own resources. */
public final class DrawableSources {
    /**
     * One shared instance; the class holds no state.
     */
    public static final DrawableSources INSTANCE = new DrawableSources();
}
