package com.android.launcher3;

import android.view.View;

/** The shadow that a drag and drop shows. */
public class DragShadowProvider extends View.DragShadowBuilder {
    public DragShadowProvider(View view) {
        // With the platform builder's default, the shadow is the given view drawn as it is.
        super(view);
    }
}
