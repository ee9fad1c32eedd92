package com.android.launcher3;

import android.content.Context;
import android.view.ViewGroup;

/** A layout whose slots hold views that are told when they are attached. */
public abstract class HostLayout extends ViewGroup {
    /**
     * Only the context goes up, so the layout takes no attributes here.
     */
    public HostLayout(Context context) {
        super(context);
    }
}
