package com.android.launcher3.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.List;

/** The apps' launcher activities, from the system's LauncherApps. */
public class LauncherAppsCompat {
    public final LauncherApps launcherApps;

    LauncherAppsCompat(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    public static LauncherAppsCompat getInstance(Context context) {
        // A new instance on every call, built on the application context so no activity is held.
        return new LauncherAppsCompat(context.getApplicationContext());
    }

    /** The launcher activities of a package, or of all packages when it is null, for a user. */
    public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        // A null package lists the launcher activities of every package.
        return launcherApps.getActivityList(packageName, user);
    }

    /** The launcher activity that {@code intent} names for a user, or null. */
    public LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
        // An intent without a component resolves to null, even when it has an action.
        ComponentName component = intent == null ? null : intent.getComponent();
        if (component == null) return null;
        // Only the component's own package is searched, and only an exact component match counts.
        for (LauncherActivityInfo info : getActivityList(component.getPackageName(), user)) {
            if (component.equals(info.getComponentName())) return info;
        }
        return null;
    }

    public boolean isPackageEnabledForProfile(String packageName, UserHandle user) {
        return launcherApps.isPackageEnabled(packageName, user);
    }
}
