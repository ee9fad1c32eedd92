package com.android.launcher3;

import android.content.Context;

import projekt.launcher.App;

/** The launcher's state that lives as long as the app. */
public final class LauncherAppState {
    static LauncherAppState instance;

    public final DeviceProfile deviceProfile;
    public final EventQueue eventQueue = new EventQueue();

    LauncherAppState(DeviceProfile deviceProfile) {
        this.deviceProfile = deviceProfile;
    }

    public static synchronized LauncherAppState getInstance() {
        if (instance == null) instance = new LauncherAppState(new DeviceProfile(App.getSettings().context));
        return instance;
    }

    public static LauncherAppState getInstance(Context context) {
        return getInstance();
    }

    public DeviceProfile getInvariantDeviceProfile() {
        return deviceProfile;
    }
}
