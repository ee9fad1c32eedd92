/*
 * Describes the launcher state for the all-apps onboarding step, which the launcher reads for its
 * spacing, alpha, label, translation and animation. The spacing is 28, the alpha is 0, and the
 * label is the all-apps button string. Showing the step records a one-time preference flag,
 * notifies OnboardingHelper and then fires an accessibility event. The animation is one shared
 * ease-out delegate.
 */
package com.android.launcher3;

import android.view.accessibility.AccessibilityEvent;

import projekt.launcher.R;

public final class AllAppsOnboardingStep extends LauncherState {
    public static final SimpleDelegate ONBOARDING_ANIMATION = new SimpleDelegate(5, Interpolators.EASE_OUT);

    public AllAppsOnboardingStep() {
        super(4, 4, 320, 2);
    }

    @Override
    public final int getSpacing(Launcher launcher) {
        return 28;
    }

    @Override
    public final float getAlpha() {
        return 0.0f;
    }

    @Override
    public final String getLabel(Launcher launcher) {
        return launcher.getString(R.string.all_apps_button_label);
    }

    @Override
    public final void markShown(Launcher launcher) {
        // The flag is only written while it is still false, so repeat shows cost one preference
        // read and no extra write.
        if (!launcher.prefs.getBoolean("launcher.apps_view_shown", false)) {
            launcher.prefs.edit().putBoolean("launcher.apps_view_shown", true).apply();
        }
        OnboardingHelper.onStepShown(launcher);
        // Accessibility services are told the window content changed.
        launcher.getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    @Override
    public final float[] getTranslation(Launcher launcher) {
        // The third value lifts the content by an eighth of the available height: with
        // availableHeightPx of 2000 it is -250.
        return new float[]{1.0f, 0.0f, -(launcher.deviceProfile.availableHeightPx * 0.125f)};
    }

    @Override
    public final AbstractTouchDelegate getAnimation(Launcher launcher) {
        return ONBOARDING_ANIMATION;
    }
}
