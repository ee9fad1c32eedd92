package com.android.launcher3;

/** What the model binds its items to: the running launcher. */
public interface ModelCallbacks {
}
