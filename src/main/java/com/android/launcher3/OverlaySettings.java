package com.android.launcher3;

import projekt.launcher.App;

/** The overlay's settings: whether the feed page is on ("pref_enable_minus_one"). */
public final class OverlaySettings implements ServiceMarker {
    public static final OverlaySettings INSTANCE = new OverlaySettings();
    /**
     * Reads the setting on every call, so it follows later changes.
     */
    public static final ReadableState enabledState = () -> App.getSettings().isMinusOneEnabled();
}
