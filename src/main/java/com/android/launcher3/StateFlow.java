package com.android.launcher3;

import java.util.concurrent.CopyOnWriteArrayList;

/** A flow that holds a current value; its observers (Function1s of the value) hear of each new one. */
public final class StateFlow {
    volatile Object value;
    /**
     * Copy-on-write lets observers be added or removed while others are being notified, without a
     * ConcurrentModificationException.
     */
    final CopyOnWriteArrayList<Function1> observers = new CopyOnWriteArrayList<>();

    public StateFlow(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** Sets the value; the observers hear of it unless it equals the one held. */
    public void setValue(Object value) {
        // areEqual uses equals, so a value equal to the current one is dropped even when it is a
        // different object.
        if (Intrinsics.areEqual(this.value, value)) return;
        this.value = value;
        // Observers are called on the caller's thread, in the order they were added.
        for (Function1 observer : observers) observer.invoke(value);
    }

    public void observe(Function1 observer) {
        observers.add(observer);
    }

    public void removeObserver(Function1 observer) {
        observers.remove(observer);
    }
}
