package com.android.launcher3;

import android.content.ComponentName;

/** A widget on the desktop: its id with the widget host and the app that provides it. */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;
    public ComponentName providerName;
}
