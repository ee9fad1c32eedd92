package com.android.launcher3;

/** Left to right, or right to left. */
public enum LayoutDirection {
    /**
     * Only two values; a switch over them needs no default case.
     */
    Ltr,
    Rtl
}
