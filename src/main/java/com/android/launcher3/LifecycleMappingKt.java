package com.android.launcher3;

public final class LifecycleMappingKt {

    /**
     * Maps a state by its ordinal to the event that moves up into it. Ordinals not listed give
     * null, so callers must handle null.
     */
    public static LifecycleEvent getUpEvent(LifecycleState state) {
        Checks2.checkNotNull("state", state);
        switch (state.ordinal()) {
            case 1:
                return LifecycleEvent.ON_CREATE;
            case 2:
                return LifecycleEvent.ON_START;
            case 3:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * Same as getUpEvent with every mapping moved up by one ordinal.
     */
    public static LifecycleEvent getUpEventAfterCreate(LifecycleState state) {
        Checks2.checkNotNull("state", state);
        switch (state.ordinal()) {
            case 2:
                return LifecycleEvent.ON_CREATE;
            case 3:
                return LifecycleEvent.ON_START;
            case 4:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * Maps a state by its ordinal to the event that moves down out of it. Ordinals below 2 give
     * null.
     */
    public static LifecycleEvent getDownEvent(LifecycleState state) {
        Checks2.checkNotNull("state", state);
        switch (state.ordinal()) {
            case 2:
                return LifecycleEvent.ON_DESTROY;
            case 3:
                return LifecycleEvent.ON_STOP;
            case 4:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }
}
