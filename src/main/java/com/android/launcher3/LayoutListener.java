/*
 * Global-layout callback whose type picks one of two behaviours on each layout pass. Type 0
 * records a view's measured size if it has none yet and then unregisters itself, so it acts on a
 * single pass. Any other type keeps a dropdown popup in step with its anchor view: resized and
 * shown while the anchor is attached and visible, dismissed otherwise.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;

    public LayoutListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                SizedView sizedView = (SizedView) obj;
                // The size is written only while not yet measured, but the listener is removed in
                // either case.
                if (!sizedView.sizeState.isMeasured()) {
                    int width = ViewSizes.getWidth(sizedView);
                    int height = ViewSizes.getHeight(sizedView);
                    sizedView.sizeState.update(width, height);
                }
                ViewTreeObserver viewTreeObserver = sizedView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    LayoutObservers.removeListener(viewTreeObserver, this);
                    return;
                }
                return;
            default:
                DropdownPopup dropdownPopup = (DropdownPopup) obj;
                View view = dropdownPopup.anchorView;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is on screen, and that case dismisses the popup.
                if (ViewCompat.isAttachedToWindow(view) && view.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.computeContentWidth();
                    dropdownPopup.show();
                    return;
                } else {
                    dropdownPopup.dismiss();
                    return;
                }
        }
    }
}
