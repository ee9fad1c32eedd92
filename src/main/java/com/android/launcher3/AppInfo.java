package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;

/** An app that the drawer lists: its launcher activity. */
public class AppInfo extends ItemInfo {
    public ComponentName componentName;
    public Intent intent;

    public static Intent makeLaunchIntent(ComponentName componentName) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }
}
