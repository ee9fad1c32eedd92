package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class MarginParams extends ViewGroup.MarginLayoutParams {
    public int bindLayoutItemId;

    public MarginParams(int i, int i2) {
        super(i, i2);
        this.bindLayoutItemId = 0;
    }

    public MarginParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bindLayoutItemId = 0;
    }

    public MarginParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.bindLayoutItemId = 0;
    }

    /**
     * Copies bindLayoutItemId along with the margins, while every other constructor leaves it at
     * 0.
     */
    public MarginParams(MarginParams marginParams) {
        super(marginParams);
        this.bindLayoutItemId = 0;
        this.bindLayoutItemId = marginParams.bindLayoutItemId;
    }
}
