/*
 * An empty abstract base that implements both the LauncherCallbacks and LauncherStateListener
 * interfaces.
 */
package com.android.launcher3;

public abstract class AbstractLauncherFragment implements LauncherCallbacks, LauncherStateListener {}
