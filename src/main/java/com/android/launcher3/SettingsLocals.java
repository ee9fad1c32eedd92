package com.android.launcher3;

import projekt.launcher.App;

/** The composition local of the settings screens' flows, from the store that App creates. */
public final class SettingsLocals {
    static ScreenSettings settings;

    public static final CompositionLocal localSettings = CompositionLocal.of(composer -> settings());

    /** The flows of the store that App holds now; the store keeps its listener only while they are held here. */
    static synchronized ScreenSettings settings() {
        // A replaced store gets new flows, so the flows follow whichever store App holds now.
        if (settings == null || settings.store != App.getSettings()) settings = new ScreenSettings(App.getSettings());
        return settings;
    }
}
