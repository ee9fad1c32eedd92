package com.android.launcher3;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The measurement library's main object, with its parts: the parts that a touch delegate of kind
 * 7 reads, and those that the measurement's start ({@link BackgroundTask}'s default case) sets up.
 */
public abstract class Measurement {
    public EditorState editor;
    /** Its utilities. */
    public MeasurementUtils utils;
    public LogChannel channel;
    public PrimaryStyle primaryStyle;
    /** Its worker thread. */
    public MeasurementWorker worker;
    public AnimationState animationState;
    /** Its log. */
    public MeasurementLog log;
    public Context context;
    /** Its stored settings. */
    public MeasurementPrefs prefs;

    public LifecycleTracker lifecycle;
    public IdentityComponent identity;
    public StorageComponent storage;
    public ServiceComponent service;
    public EventRecorder events;
    public SessionComponent sessions;
    public MeasurementConfig config;
    public String appIdOverride;
    public long startTime;
    /** How many components it has, and how many have been set up. */
    public int componentCount;
    /**
     * Atomic, so components set up on different threads can count up without a lock.
     */
    public final AtomicInteger initializedCount = new AtomicInteger();
    public boolean initialized;

    public static void checkNotNull(Object value) {
        // Named "value" in its message, to tell it from a component that was never made.
        if (value == null) throw new IllegalStateException("Required value was null.");
    }

    public static void requireNonNull(Object value) {
        // The same check under a second name.
        checkNotNull(value);
    }

    public static void checkInitialized(Object component) {
        // Fails when the component was never made.
        if (component == null) throw new IllegalStateException("Component not created");
    }

    /** Checks that {@code component} has been made and set up. */
    public static void checkLifecycle(ScopedComponent component) {
        checkInitialized(component);
        // A component that was made but not set up fails, and the message names its class.
        if (!component.initialized) throw new IllegalStateException("Component not initialized: " + component.getClass());
    }

    public static void checkActive(ScopedComponent component) {
        // The same checks as checkLifecycle.
        checkLifecycle(component);
    }

    public abstract IdentityComponent getIdentity();

    public abstract ServiceComponent getService();

    public abstract boolean isMeasurementEnabled();

    public abstract boolean isUploadPossible();

    public abstract void verifyInitialized();
}
