package com.android.launcher3;

import android.content.Context;
import android.view.View;

/** AppCompat's popup of an action bar's overflow menu. */
public class OverflowPopup extends PopupHelper {
    /**
     * Adds nothing to PopupHelper; the anchor is kept for showPopup.
     */
    public OverflowPopup(Context context, View anchor) {
        super(context, anchor);
    }
}
