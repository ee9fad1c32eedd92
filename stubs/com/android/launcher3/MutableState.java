// Stand-in for the UI runtime's mutable state (see ComposerImpl). Its value lives in one
// ValueStateRecord, as there are no snapshots. A restart group that reads it while it composes is
// invalidated when a value is set that the policy does not find equivalent to the one it holds.
package com.android.launcher3;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class MutableState implements MutableStateHolder, ScopeStateHolder, Action, Function1 {
    ValueStateRecord record;
    /** Whether two values are equivalent (Boolean), so that setting one over the other changes nothing. */
    final Function2 policy;
    final LinkedHashSet<RecomposeScopeImpl> readers = new LinkedHashSet<>();

    public MutableState(Object value, Function2 policy) {
        this.record = new ValueStateRecord(value);
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        RecomposeScopeImpl scope = ComposerImpl.reading();
        if (scope != null) {
            synchronized (readers) {
                readers.add(scope);
            }
        }
        return record.value;
    }

    @Override
    public void setValue(Object value) {
        if (Boolean.TRUE.equals(policy.invoke(record.value, value))) return;
        record.value = value;
        ArrayList<RecomposeScopeImpl> scopes;
        synchronized (readers) {
            scopes = new ArrayList<>(readers);
            readers.clear();
        }
        for (RecomposeScopeImpl scope : scopes) scope.composer.invalidate(scope);
    }

    /** The state's setter, as a function of the new value. */
    @Override
    public Action getState() {
        return this;
    }

    @Override
    public Object invoke(Object value) {
        setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public StateRecord produce() {
        return record;
    }

    /** With one record there is nothing to merge: no merged record. */
    @Override
    public StateRecord merge(StateRecord prevState, StateRecord state, StateRecord appliedState) {
        return null;
    }

    @Override
    public void consume(StateRecord result) {
        record = (ValueStateRecord) result;
    }
}
