package com.android.launcher3;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/** The coroutine scope of a lifecycle owner: its coroutines run on the main thread. */
public final class LifecycleScopes {
    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        // Each call makes a new scope object around the same lifecycle; its work is posted to the
        // main thread.
        return new LifecycleCoroutineScopeImpl(owner.getLifecycle(), MainDispatcher.INSTANCE);
    }
}
