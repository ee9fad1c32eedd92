package com.android.launcher3;

/**
 * Runs once at start, off the main thread: reads every setting whose getter drops a stored value
 * that is no longer supported, so that old values are cleaned before anything reads them.
 */
public final class SettingsMigration extends SuspendLambda implements Function2 {
    public final LauncherPreferences preferences;

    public SettingsMigration(LauncherPreferences preferences, Continuation completion) {
        super(2, completion);
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsMigration) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The scope is ignored; a migration needs only the preferences.
        return new SettingsMigration(preferences, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any setting is read.
        Coroutines.throwOnFailure(result);
        // The return values are ignored, because each getter is called only to drop an unsupported
        // stored value. A setting with a retired value needs its getter added here.
        preferences.getPageIndicatorStyle();
        preferences.getAnimationSpeed();
        preferences.getWeatherUnit();
        preferences.getLockScreenMode();
        preferences.getOverrideIconShape();
        preferences.getStatusNavigationBarMode();
        preferences.getStatusBarIconColor();
        return Unit.INSTANCE;
    }
}
