package com.android.launcher3;

/** The page left of the first one (the feed), which the workspace scrolls in. */
public interface LauncherOverlayInterface {
    /**
     * onStartScroll, onScroll and onEndScroll bracket a single scroll of the page.
     */
    void onStartScroll();

    /** {@code progress}: how far the page has come in, 0 to 1. */
    void onScroll(float progress);

    void onEndScroll();

    void setCallback(OverlayCallbackInterface callback);
}
