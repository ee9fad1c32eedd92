package com.android.launcher3;

import android.content.Context;
import android.view.View;

/** A view that may turn off the focus highlight that the platform draws. */
public class FocusHighlightView extends View {
    /**
     * There is only a Context constructor, so this view can't be inflated from XML.
     */
    public FocusHighlightView(Context context) {
        super(context);
    }
}
