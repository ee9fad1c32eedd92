package com.android.launcher3;

import android.content.ComponentName;

/** A widget on the desktop: its id with the widget host and the app that provides it. */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;
    public ComponentName providerName;

    @Override
    public void onAddToDatabase(DeepLinkRequestBuilder writer) {
        super.onAddToDatabase(writer);
        writer.putInteger(ColumnNames.APPWIDGET_ID, appWidgetId);
        // The provider is stored as its full flattened name, which loadItems reads back with
        // unflattenFromString. No provider is stored as NULL.
        writer.putString(ColumnNames.APPWIDGET_PROVIDER, providerName == null ? null : providerName.flattenToString());
    }
}
