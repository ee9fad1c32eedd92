package com.android.launcher3;

/** AppCompat's callback of a menu: told when the menu changes how it shows. */
public interface MenuCallback {
    /**
     * The menu is passed in, so one callback can serve several menus.
     */
    void onMenuModeChange(MenuModel menu);
}
