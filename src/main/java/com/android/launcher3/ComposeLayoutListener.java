/*
 * Forwards each global layout pass of the view tree to the held Compose view, so it refreshes its
 * cached position and dispatches the change.
 */
package com.android.launcher3;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndroidComposeView composeView;

    public ComposeLayoutListener(AndroidComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final void onGlobalLayout() {
        this.composeView.updatePositionCacheAndDispatch();
    }
}
