package com.android.launcher3;

/** The states of a load: its result, or its error. Its value is the result. */
public final class StateHolder implements ReadableState {
    /**
     * Both start null, and getValue reads only the result.
     */
    public final MutableState result = Remembered.mutableStateOf(null, Stub.EMPTY);
    public final MutableState error = Remembered.mutableStateOf(null, Stub.EMPTY);

    @Override
    public Object getValue() {
        return result.getValue();
    }
}
