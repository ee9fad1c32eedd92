package com.android.launcher3;

import android.view.View;

/** AppCompat's presenter of an action bar menu's overflow: the menu, its view, its popup and the pending opening. */
public class OverflowPresenter {
    public MenuModel menu;
    public View menuView;
    public OverflowPopup overflowPopup;
    /**
     * Mutable fields, null until assigned; check each one before use.
     */
    public Runnable pendingOpenRunnable;
}
