/*
 * Margin layout params with one extra int, bindLayoutItemId; only the copy constructor taking
 * another MarginParams carries it over, and all other constructors leave it at 0.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {
    public int bindLayoutItemId;

    public MarginParams(int width, int height) {
        super(width, height);
        this.bindLayoutItemId = 0;
    }

    public MarginParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bindLayoutItemId = 0;
    }

    /**
     * A plain or margin-only source has no bindLayoutItemId, so the field starts at 0 here.
     */
    public MarginParams(ViewGroup.LayoutParams params) {
        super(params);
        this.bindLayoutItemId = 0;
    }

    public MarginParams(MarginParams marginParams) {
        super(marginParams);
        this.bindLayoutItemId = 0;
        // Overwrites the 0 set just above with the source's value.
        this.bindLayoutItemId = marginParams.bindLayoutItemId;
    }
}
