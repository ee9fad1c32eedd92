package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.core.view.ViewCompat;

import projekt.launcher.R;

/**
 * The dock's all-apps button. Explore-by-touch reads it as one virtual view over its hit rect,
 * with custom actions whose ids are the strings that label them.
 */
public class AllAppsButton extends Button {
    /** Shows the options popup. */
    public static final int ACTION_SHOW_OPTIONS = R.string.options_button_text;
    /** Answers whether a popup can be shown. */
    public static final int ACTION_CAN_SHOW_OPTIONS = R.string.options_available_text;
    /** Opens the widgets popup. */
    public static final int ACTION_OPEN_WIDGETS = R.string.widget_button_text;
    /** Opens the settings a moment later. */
    public static final int ACTION_OPEN_SETTINGS = R.string.settings_button_text;

    public final Launcher launcher;
    public final Rect hitRect = new Rect();
    public final int[] location = new int[2];
    public final Rect boundsInScreen = new Rect();
    public final ViewAccessibilityHelper accessibilityHelper;

    /**
     * The action ids are string resource ids, unique in the app's resources and also their labels.
     */
    public AllAppsButton(Context context) {
        super(context);
        launcher = Launcher.getLauncher(context);
        accessibilityHelper = new ViewAccessibilityHelper(this);
        // Without the delegate, the helper would not answer accessibility queries.
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // In the view's own coordinates: a 120×120 button gives (0, 0, 120, 120).
        hitRect.set(0, 0, w, h);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // The helper sees hover first; only hover it does not handle reaches the button.
        return accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }
}
