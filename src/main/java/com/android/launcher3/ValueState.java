package com.android.launcher3;

/**
 * A state that a coroutine publishes its result into; its owner shows each value it is set to. A
 * produced state (see StateProducers) also gives the value it holds.
 */
public interface ValueState extends ReadableState {
    void setValue(Object value);

    /** The value held; a state that only passes its values on to its owner holds none. */
    @Override
    default Object getValue() {
        // This is the default for states that only pass values on; a produced state overrides it
        // to return its value.
        throw new UnsupportedOperationException("This state passes its values on and holds none");
    }
}
