package com.android.launcher3;

/** A holder of state that outlives the screens that show it. */
public abstract class HolderBase {
}
