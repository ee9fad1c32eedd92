package com.android.launcher3;

import android.content.Context;

import projekt.launcher.App;

/** The launcher's state that lives as long as the app. */
public final class LauncherAppState {
    static LauncherAppState instance;

    public final Context context;
    public final DeviceProfile deviceProfile;
    public final EventQueue eventQueue = new EventQueue();
    /** The apps' icons. */
    public final AppDataCache iconCache;
    public final LauncherModel model = new LauncherModel();

    LauncherAppState(Context context) {
        this.context = context;
        deviceProfile = new DeviceProfile(context);
        iconCache = AppServices.forContext(context).appDataCache;
    }

    public static synchronized LauncherAppState getInstance() {
        Context context = App.getSettings().context;
        // The state is made anew whenever the settings' context is another object, compared by
        // identity, so it always belongs to that context.
        if (instance == null || instance.context != context) instance = new LauncherAppState(context);
        return instance;
    }

    public static LauncherAppState getInstance(Context context) {
        return getInstance();
    }

    /** The state, or null where nothing has made it yet. */
    public static synchronized LauncherAppState peekInstance() {
        return instance;
    }

    public DeviceProfile getInvariantDeviceProfile() {
        return deviceProfile;
    }

    public DeviceProfile getDeviceProfile() {
        return deviceProfile;
    }
}
