package com.android.launcher3.widget;

import android.appwidget.AppWidgetHostView;

import com.android.launcher3.ItemInfo;

/** A widget that is being added, with its view once it is bound. */
public class PendingAddWidgetInfo extends ItemInfo {
    /**
     * Null until the widget is bound to a host view.
     */
    public AppWidgetHostView boundWidget;
}
