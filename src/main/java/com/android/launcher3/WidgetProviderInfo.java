package com.android.launcher3;

import android.appwidget.AppWidgetProviderInfo;

/** A widget provider, as the launcher's widget list shows it. */
public class WidgetProviderInfo extends AppWidgetProviderInfo {
}
