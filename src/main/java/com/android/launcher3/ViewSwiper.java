package com.android.launcher3;

import android.view.View;

/** The accessibility action that swipes a view away; false when the view can't go. */
public interface ViewSwiper {
    boolean canSwipeDismiss(View view);
}
