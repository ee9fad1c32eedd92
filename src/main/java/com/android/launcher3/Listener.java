package com.android.launcher3;

/** The app's listener of the system's theme: after each change it runs the observer's change job. */
public final class Listener {
    public void onThemeChanged() {
        // Read once into a local, so a change to the field between the check and the launch can't
        // slip in.
        Function2 job = SystemThemeObserver.onChangeJob;
        if (job != null) Coroutines.launch(GlobalScopeHolder.scope, CoroutineDefaults.dispatcher, 0, job, 2);
    }
}
