package com.android.launcher3;

import android.view.View;

import com.android.launcher3.widget.PendingAddWidgetInfo;

/** The binding of a widget that is being dragged from the widget list: its id, its item and the preview dragged. */
public class WidgetBindTask {
    public Launcher launcher;
    /** The bound widget's id; -1 once its view is made. */
    public int widgetId = -1;
    public PendingAddWidgetInfo pendingInfo;
    public View previewView;
}
