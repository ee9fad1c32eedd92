package com.android.launcher3;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/** The launcher's widget host, which knows the ids of the widgets bound to it. */
public class WidgetIdSource extends AppWidgetHost {
    public WidgetIdSource(Context context, int hostId) {
        super(context, hostId);
    }
}
