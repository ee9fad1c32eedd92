package com.android.launcher3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** The lifecycle of the app's process: created with it, and never destroyed. */
public final class AppLifecycleOwner implements LifecycleOwner {
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();

    /**
     * createUnsafe skips the main-thread check, so the state may be set from any thread.
     */
    final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

    AppLifecycleOwner() {
        // Set to CREATED here; nothing in this class moves it further.
        registry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
