package com.android.launcher3;

/** A state that a coroutine publishes its result into; its owner shows each value it is set to. */
public interface ValueState {
    void setValue(Object value);
}
