/*
 * Keeps a view clear of the top system bars. On each inset dispatch it reads the top system bar
 * inset, sets the view's height to heightOffset plus that inset when heightOffset is not negative,
 * and sets its top padding to paddingTop plus the inset.
 */
package com.android.launcher3;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class TopInsetsListener implements OnApplyWindowInsetsListener {
    public final int heightOffset;
    public final View view;
    public final int paddingTop;

    public TopInsetsListener(int heightOffset, View view, int paddingTop) {
        this.heightOffset = heightOffset;
        this.view = view;
        this.paddingTop = paddingTop;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        View view1 = this.view;
        // A negative heightOffset leaves the height alone and only the padding is adjusted.
        if (heightOffset >= 0) {
            view1.getLayoutParams().height = heightOffset + top;
            // Setting the same params back is what makes the view lay out again with the new
            // height.
            view1.setLayoutParams(view1.getLayoutParams());
        }
        // Starting from the stored base rather than the current padding keeps repeat dispatches
        // from stacking: with base 16 and inset 24 the top padding is 40 every time.
        view1.setPadding(view1.getPaddingLeft(), paddingTop + top, view1.getPaddingRight(),
                         view1.getPaddingBottom());
        return insets;
    }
}
