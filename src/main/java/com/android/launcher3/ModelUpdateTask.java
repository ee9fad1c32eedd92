package com.android.launcher3;

import java.lang.ref.WeakReference;

/** A change of the model, whose results go to the callbacks that were bound when it was made. */
public class ModelUpdateTask {
    /**
     * Weak, so a pending task does not keep the launcher alive. get() may return null once the
     * launcher is gone.
     */
    public WeakReference<ModelCallbacks> callbacksRef;
}
