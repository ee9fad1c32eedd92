package com.android.launcher3;

/** What is told of a value, with a count. */
public interface CountedValueListener {
    /**
     * Called with the value and the count that goes with it.
     */
    void onValue(ListenedValue value, int count);
}
