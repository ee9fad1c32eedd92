package com.android.launcher3;

/** Presents a menu; its overflow shows on demand. */
public interface MenuPresenter {
    /**
     * Returns a boolean, so a caller can tell whether the overflow came up.
     */
    boolean showOverflowMenu();
}
