package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A sheet at the bottom of the screen that teaches the user a feature until it is closed. */
public class BottomUserEducationView extends LinearLayout {
    public static final int STATE_FLAGS = 0;

    public BottomUserEducationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Closes the sheet, sliding it down first when {@code animate}. */
    public void close(boolean animate) {
        // The sheet must still be in a ViewGroup when it is closed.
        if (!animate) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }
        // Slides down by its own height, then removes itself through close(false).
        animate().translationY(getHeight()).withEndAction(() -> close(false));
    }
}
