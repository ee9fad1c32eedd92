package com.android.launcher3;

import android.app.Application;

/** AppCompat's watch over an activity that it recreates: the token of the activity as it started. */
public abstract class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the token of the activity as it started, and stays null until set.
     */
    public Object currentToken;
}
