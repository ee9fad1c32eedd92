/*
 * Three theme choices: a default, plus explicit light and dark.
 */
package com.android.launcher3;

public enum ThemeMode {
    DEFAULT,
    LIGHT,
    DARK;

    ThemeMode() {
    }
}
