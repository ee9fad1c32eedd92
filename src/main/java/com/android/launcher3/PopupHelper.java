package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;

/** AppCompat's helper that shows a menu in a popup below its anchor view. */
public class PopupHelper extends ListPopupWindow {
    public View anchor;

    public PopupHelper(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
    }

    /** Shows the popup at its anchor, or, with {@code useOffsets}, moved by (x, y). */
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        // Anchored again on every show, so a changed anchor takes effect the next time.
        setAnchorView(anchor);
        // Without useOffsets, offsets set earlier stay in place; showTitle is ignored.
        if (useOffsets) {
            setHorizontalOffset(x);
            setVerticalOffset(y);
        }
        show();
    }
}
