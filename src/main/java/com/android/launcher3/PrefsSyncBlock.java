package com.android.launcher3;

/** Keeps the observer in step with the settings: each value of the theme's mode, the first at once, runs its change job. */
public final class PrefsSyncBlock extends SuspendLambda implements Function2 {
    public final UserPrefs userPrefs;
    /** The lifecycle whose scope it runs in. */
    public final AppLifecycleOwner owner;

    public PrefsSyncBlock(UserPrefs userPrefs, AppLifecycleOwner owner, Continuation completion) {
        super(2, completion);
        this.userPrefs = userPrefs;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke runs a fresh copy bound to the new continuation.
        return ((PrefsSyncBlock) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new PrefsSyncBlock(userPrefs, owner, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure passed in on resume is thrown before any collecting starts.
        Coroutines.throwOnFailure(result);
        // The emitted value is ignored; every value, the first included, builds a new Listener and
        // reports a theme change.
        return StringDecoder.toSource(userPrefs.followSystemPref).collect((value, k) -> {
            new Listener().onThemeChanged();
            return UnitValue.INSTANCE;
        }, this);
    }
}
