package com.android.launcher3;

import projekt.launcher.R;

/**
 * What the launcher shows in one state: how the workspace is scaled and moved, the alpha of its
 * background, and how far up the app drawer is (the drawer's progress: 1 is hidden, 0 is open).
 * States name some of their hooks in two ways; each default calls the other name.
 */
public abstract class LauncherState extends LauncherStateSpec {
    /**
     * The two transitions use the arguments (0, 0) and (1, 1).
     */
    public static final LauncherState NORMAL = new LauncherStateTransition(0, 0);
    public static final LauncherState SPRING_LOADED = new LauncherStateTransition(1, 1);
    public static final LauncherState ALL_APPS = new AllAppsOnboardingStep();

    public final int id;
    public final int containerType;
    public final int transitionDuration;
    public final int flags;

    public LauncherState(int id, int containerType, int transitionDuration, int flags) {
        this.id = id;
        this.containerType = containerType;
        this.transitionDuration = transitionDuration;
        this.flags = flags;
    }

    /**
     * An override that doesn't call super skips markShown.
     */
    public void onStateEnabled(Launcher launcher) {
        markShown(launcher);
    }

    public void markShown(Launcher launcher) {
    }

    public void onStateDisabled(Launcher launcher) {
    }

    /** {scale, translationX, translationY} of the workspace. */
    public float[] getWorkspaceScaleAndTranslation(Launcher launcher) {
        // Forwards to getTranslation, so overriding either name is enough; overriding both so each
        // calls the other would recurse forever.
        return getTranslation(launcher);
    }

    public float[] getTranslation(Launcher launcher) {
        // Scale 1 and no move. A new array is made on each call, so a caller may change it.
        return new float[]{1.0f, 0.0f, 0.0f};
    }

    public float getBackgroundAlpha() {
        return 0.0f;
    }

    /** The app drawer's progress: 1 keeps it below the screen, 0 shows it whole. */
    public float getAlpha() {
        // 1 keeps the drawer fully below the screen.
        return 1.0f;
    }

    public int getSpacing(Launcher launcher) {
        return 0;
    }

    public String getLabel(Launcher launcher) {
        // By default every state's label is the app's name.
        return launcher.getString(R.string.app_name);
    }

    /** The animation into this state; one of kind 5 holds its interpolator. */
    public AbstractTouchDelegate getAnimation(Launcher launcher) {
        // Null by default; callers must handle a state with no animation.
        return null;
    }
}
