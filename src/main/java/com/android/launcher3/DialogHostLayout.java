package com.android.launcher3;

/** The layout of a dialog's content in its window, which it keeps. */
import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

public final class DialogHostLayout extends FrameLayout implements DialogWindowHolder {
    public final Window window;

    public DialogHostLayout(Context context, Window window) {
        super(context);
        // The window is only stored here; nothing in this constructor attaches the view to it.
        this.window = window;
    }
}
