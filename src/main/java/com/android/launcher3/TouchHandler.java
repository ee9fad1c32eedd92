package com.android.launcher3;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Hears a double tap on the workspace's empty parts, and posts its action (DispatchRunnable 27). */
public class TouchHandler extends GestureDetector.SimpleOnGestureListener {
    public final View.OnTouchListener controller;

    public TouchHandler(View.OnTouchListener controller) {
        this.controller = controller;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Throws ClassCastException unless the controller given is a TouchController.
        Workspace workspace = ((TouchController) controller).launcher.workspace;
        // Raw coordinates are screen coordinates. Posting runs the action after this touch event
        // has been handled.
        workspace.post(new DispatchRunnable(this, 27, new PointF(event.getRawX(), event.getRawY())));
        return true;
    }
}
