package com.android.launcher3;

/** An entry of a navigator that a composition shows. */
public final class SelectionItem {
}
