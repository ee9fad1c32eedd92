package com.android.launcher3;

import android.content.Context;

/** A component of the measurement library's main object: it reaches the object's worker, context and log. */
public abstract class ScopedComponent {
    public final Measurement owner;
    /** Whether it has been set up; a component is set up once. */
    public boolean initialized;

    public ScopedComponent(Measurement owner) {
        this.owner = owner;
    }

    /** Sets the component up; a stand-in component has nothing to set up. */
    public void initialize() {
    }

    public void checkReady() {
        // Delegates to the owner, so one owner check covers all of its components.
        owner.verifyInitialized();
    }

    public void checkOnWorkerThread() {
        // Checks that the caller runs on the owner's worker thread.
        owner.worker.checkOnWorkerThread();
    }

    /**
     * Every component shares the owner's single worker, context and log.
     */
    public MeasurementWorker getScheduler() {
        return owner.worker;
    }

    public Context getContext() {
        return owner.context;
    }

    public MeasurementLog getLog() {
        return owner.log;
    }
}
