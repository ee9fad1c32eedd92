package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * These layout params only forward to the margin-aware constructors.
 */
public final class MarginParams extends ViewGroup.MarginLayoutParams {

    public MarginParams(int width, int height) {
        super(width, height);
    }

    public MarginParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginParams(ViewGroup.LayoutParams params) {
        super(params);
    }
}
