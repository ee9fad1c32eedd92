/*
 * Maps a lifecycle state to the event that moves into or out of it, using the ordinal order
 * DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED; each method returns null for states without a
 * matching step.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;

public final class LifecycleMappingKt {

    /**
     * The event that leaves the given state upward, for example CREATED gives ON_START; RESUMED
     * has none.
     */
    public static Lifecycle.Event getUpEvent(Lifecycle.State state) {
        Intrinsics.checkNotNull("state", state);
        switch (state.ordinal()) {
            case 1:
                return Lifecycle.Event.ON_CREATE;
            case 2:
                return Lifecycle.Event.ON_START;
            case 3:
                return Lifecycle.Event.ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * The event that leads up into the given state, for example STARTED gives ON_START.
     */
    public static Lifecycle.Event getUpEventAfterCreate(Lifecycle.State state) {
        Intrinsics.checkNotNull("state", state);
        switch (state.ordinal()) {
            case 2:
                return Lifecycle.Event.ON_CREATE;
            case 3:
                return Lifecycle.Event.ON_START;
            case 4:
                return Lifecycle.Event.ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * The event that leaves the given state downward, for example RESUMED gives ON_PAUSE and
     * CREATED gives ON_DESTROY.
     */
    public static Lifecycle.Event getDownEvent(Lifecycle.State state) {
        Intrinsics.checkNotNull("state", state);
        switch (state.ordinal()) {
            case 2:
                return Lifecycle.Event.ON_DESTROY;
            case 3:
                return Lifecycle.Event.ON_STOP;
            case 4:
                return Lifecycle.Event.ON_PAUSE;
            default:
                return null;
        }
    }
}
