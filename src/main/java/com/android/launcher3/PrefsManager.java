package com.android.launcher3;

/** The settings that search reads; {@link LauncherPreferences} holds them. */
public interface PrefsManager {
    /**
     * Three separate switches; search, shortcuts and suggestions are read independently.
     */
    boolean isSesameSearchEnabled();

    boolean isSesameShortcutsEnabled();

    boolean isSesameSuggestionsEnabled();
}
