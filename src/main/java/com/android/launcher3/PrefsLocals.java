package com.android.launcher3;

/** The composition local of the theme's settings. */
public final class PrefsLocals {
    public static final CompositionLocal userPrefs = new CompositionLocal(new Function1() {
        @Override
        public Object invoke(Object composer) {
            // Each call returns the cached UserPrefs of PrefsAccess.
            return PrefsAccess.getUserPrefs();
        }
    });
}
