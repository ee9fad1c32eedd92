/*
 * Offers one shared instance that checks a Compose view is non-null and, when the view is
 * attached, reports it to ViewParentHelper.onDescendantInvalidated as both child and target.
 */
package com.android.launcher3;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewDetacher {
    public static final ComposeViewDetacher INSTANCE = new ComposeViewDetacher();

    public final void removeFromParent(AndroidComposeView androidComposeView) {
        Preconditions.checkArgumentNotNull("ownerView", androidComposeView);
        ViewParent parent = androidComposeView.getParent();
        // A detached view has no parent, so nothing is reported.
        if (parent != null) {
            ViewParentHelper.onDescendantInvalidated(parent, androidComposeView, androidComposeView);
        }
    }
}
