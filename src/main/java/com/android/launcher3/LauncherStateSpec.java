package com.android.launcher3;

/** A state the launcher can be in; {@link LauncherState} holds what each state shows. */
public abstract class LauncherStateSpec {
}
