package com.android.launcher3;

/** The dock's panel, whose pages have their own indicator. */
public final class PanelController {
    /**
     * Final, so the controller stays bound to one dock view.
     */
    public final Hotseat panelView;

    public PanelController(Hotseat panelView) {
        this.panelView = panelView;
    }
}
