package com.android.launcher3;

import android.content.Context;
import android.view.View;

/** A view that records its size after its first layout. */
public abstract class SizedView extends View {
    /**
     * Starts unmeasured, at -1 by -1, until update records a size.
     */
    public final SizeState sizeState = new SizeState();

    public SizedView(Context context) {
        super(context);
    }
}
