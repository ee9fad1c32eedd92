package com.android.launcher3;

/** {@link Prefs}, under the name some files use. */
public class PrefsProvider extends Prefs {
}
