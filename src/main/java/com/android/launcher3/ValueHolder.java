/*
 * Read and write accessor pair for a single StateValue.
 */
package com.android.launcher3;

public interface ValueHolder {
    StateValue getState();
    void setState(StateValue value);
}
