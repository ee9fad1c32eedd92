package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The app drawer; it slides up over the home screen in the all-apps state. */
public class AllAppsContainerView extends FrameLayout {
    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
