/*
 * Holds a drawer app's component, launch intent, drawn icon and paused state. The activity
 * constructor fills everything but the icon, which AppDataCache.update fills afterwards.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.os.UserHandle;

/** An app that the drawer lists: its launcher activity. */
public class AppInfo extends ItemInfo {
    public ComponentName componentName;
    public Intent intent;
    public Bitmap iconBitmap;
    /** The app's profile is paused (quiet mode): it shows, but can't open. */
    public boolean isDisabled;

    public AppInfo() {
    }

    public AppInfo(LauncherActivityInfo activity, UserHandle user, boolean quietModeEnabled) {
        componentName = activity.getComponentName();
        this.user = user;
        title = activity.getLabel();
        intent = makeLaunchIntent(componentName);
        // The profile's quiet state is copied once here, so it only changes when a new AppInfo is
        // built.
        isDisabled = quietModeEnabled;
    }

    public ComponentName getComponent() {
        return componentName;
    }

    public static Intent makeLaunchIntent(ComponentName componentName) {
        // NEW_TASK allows the start from outside an activity, and RESET_TASK_IF_NEEDED lets the
        // app's existing task be reset, as a home-screen launch would do.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }
}
