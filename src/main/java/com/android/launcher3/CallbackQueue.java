/*
 * Holds a done flag and a list of Modifier listeners behind one lock object; finish sets the flag
 * and applies each listener in list order while holding the lock, and isDone reads the flag under
 * that same lock.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A queue of callbacks that are all run, under a lock, when the queue is finished.
 */

public final class CallbackQueue {
    public boolean done;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList<>();

    public CallbackQueue(CallbackOwner owner, CallbackSource source) {}

    public final boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    public final void finish() {
        Iterator<Modifier> listenerIterator;
        synchronized (lock) {
            done = true;
            listenerIterator = listeners.iterator();

            while (listenerIterator.hasNext()) {
                Modifier listener = listenerIterator.next();
                listener.apply();
            }

            // Emptying the list after applying means a later finish call does not apply these
            // listeners again.
            listeners.clear();
        }
    }
}
