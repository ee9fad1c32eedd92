/*
 * A readable state with a mutable value that also exposes an Action.
 */
package com.android.launcher3;

public interface MutableStateHolder extends ReadableState {
    Object getValue();

    void setValue(Object obj);

    Action getState();
}
