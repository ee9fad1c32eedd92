package com.android.launcher3;

/** AppCompat's menu, as its overflow presenter sees it: its callback. */
public class MenuModel {
    /**
     * Public and unset by default, so a reader must allow for null.
     */
    public MenuCallback callback;
}
