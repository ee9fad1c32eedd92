package com.android.launcher3;

/** The colour of the status bar's icons. */
public enum StatusBarIconColor {
    DEFAULT, LIGHT, DARK
}
