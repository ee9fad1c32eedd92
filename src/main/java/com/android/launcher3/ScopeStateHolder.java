/*
 * Produces StateRecords, merges previous, current and applied ones, and consumes results.
 */
package com.android.launcher3;

public interface ScopeStateHolder {
    StateRecord produce();

    StateRecord merge(StateRecord prevState, StateRecord state, StateRecord appliedState);

    void consume(StateRecord result);
}
