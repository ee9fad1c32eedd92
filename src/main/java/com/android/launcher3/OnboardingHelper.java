package com.android.launcher3;

/**
 * Called when an onboarding step shows. The step is over whatever floats on the launcher; this
 * launcher has no floating views (popups, open folders) to close yet, so there is nothing to do.
 */
public final class OnboardingHelper {
    /**
     * The launcher is never touched, so a null launcher is accepted too.
     */
    public static void onStepShown(Launcher launcher) {
    }
}
