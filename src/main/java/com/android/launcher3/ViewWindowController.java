package com.android.launcher3;

/** The view of a composition and the window it shows in, for what changes the window around it. */
import android.view.View;
import android.view.Window;

public final class ViewWindowController {
    public final View view;
    public final Window window;

    public ViewWindowController(View view, Window window) {
        this.view = view;
        this.window = window;
    }
}
