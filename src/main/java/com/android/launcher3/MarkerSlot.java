package com.android.launcher3;

/** A collector's slot in a shared buffer: taken when it starts collecting, given back when it stops. */
public abstract class MarkerSlot {
    /**
     * Taken when a collector starts; it must be given back through drain when it stops.
     */
    public abstract boolean tryAcquire(MarkSource source);

    /** Gives the slot back; returns the continuations that may go on now. */
    public abstract Continuation[] drain(MarkSource source);
}
