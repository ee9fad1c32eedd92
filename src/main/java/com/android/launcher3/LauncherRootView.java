package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/** The launcher's root view; it keeps the system bars' insets, and hands a drag's touches to the drag controller. */
public class LauncherRootView extends FrameLayout {
    /**
     * The last system-window insets the root view saw, in pixels; all zero until the first inset
     * pass reaches this view.
     */
    public final Rect windowInsets = new Rect();

    public LauncherRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Kept before the call to super, so that the insets can be read here even if a child
        // consumes them.
        windowInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        // Passing the insets to super lets the child views still get them.
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch is first offered to the drag controller; returning true takes the gesture
        // away from the child views.
        return Launcher.getLauncher(getContext()).dragController.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child handled go to the drag controller too.
        return Launcher.getLauncher(getContext()).dragController.onTouchEvent(event);
    }
}
