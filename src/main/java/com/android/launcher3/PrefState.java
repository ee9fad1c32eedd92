package com.android.launcher3;

import java.util.Objects;
import java.util.concurrent.CancellationException;

/**
 * A setting's value as state of a composition (see {@link StringDecoder#collectAsState}): it
 * collects the setting's values while the composition keeps it.
 */
public final class PrefState implements RememberObserver, FlowReceiver {
    final ThemeInput source;
    final MutableState state;
    /**
     * Volatile, so emit sees the flag even when collection runs on another thread.
     */
    volatile boolean forgotten;

    PrefState(ThemeInput source, Object value) {
        this.source = source;
        // Equal values, nulls included, count as no change.
        this.state = new MutableState(value, (a, b) -> Objects.equals(a, b));
    }

    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void onRemembered() {
        // Collection starts only once the state is remembered, not at construction.
        source.collect(this, CollectionEnd.INSTANCE);
    }

    @Override
    public void onForgotten() {
        forgotten = true;
    }

    @Override
    public void onAbandoned() {
        forgotten = true;
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        // Throwing cancellation ends the collection once the state is forgotten or abandoned.
        if (forgotten) throw new CancellationException();
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
