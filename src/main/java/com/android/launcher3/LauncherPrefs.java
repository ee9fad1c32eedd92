package com.android.launcher3;

/** {@link Prefs}, under the name some files use. */
public class LauncherPrefs extends Prefs {
}
