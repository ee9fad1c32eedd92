package com.android.launcher3;

/** The action of a click. */
public interface ClickAction {
}
