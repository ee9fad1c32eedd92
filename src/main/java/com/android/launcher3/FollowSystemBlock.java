/*
 * A coroutine body that rereads the theme preference and updates SystemThemeObserver.followSystem.
 * invoke builds a fresh instance through create, with the same preference and prefs, and runs its
 * body at once.
 */
package com.android.launcher3;

/** The observer's change job: it reads again whether the theme follows the system. */
public final class FollowSystemBlock extends SuspendLambda implements Function2 {
    public final StringPref followSystemPref;
    public final UserPrefs userPrefs;

    public FollowSystemBlock(StringPref followSystemPref, UserPrefs userPrefs, Continuation completion) {
        super(2, completion);
        this.followSystemPref = followSystemPref;
        this.userPrefs = userPrefs;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FollowSystemBlock) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new FollowSystemBlock(followSystemPref, userPrefs, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        // This is true only when the stored value equals "follow_system" exactly. Any other value,
        // including null, sets it false.
        SystemThemeObserver.followSystem = Intrinsics.areEqual(followSystemPref.get(), "follow_system");
        return UnitValue.INSTANCE;
    }
}
