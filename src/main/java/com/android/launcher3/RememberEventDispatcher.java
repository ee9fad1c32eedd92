/*
 * Collects observers that were remembered or forgotten during a pass, along with pending effects,
 * then runs their callbacks in a fixed order inside android.os.Trace sections. remember and forget
 * cancel each other for the same instance, so an object added and dropped in one pass gets neither
 * callback. The abandoning set is the caller's own HashSet, held without copying. onRemembered and
 * cancelled pairs take observers out of it, and dispatchAbandons calls onAbandoned on whatever is
 * left.
 */
package com.android.launcher3;

import android.os.Trace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class RememberEventDispatcher {
    /**
     * Not set by the constructor, like releases, so it stays null unless assigned;
     * dispatchRememberEvents skips either list when it is null or empty.
     */
    public ArrayList deactivations;
    public final Set abandoning;
    public final ArrayList remembered;
    public final ArrayList forgotten;
    public final ArrayList sideEffects;
    public ArrayList releases;

    public RememberEventDispatcher(HashSet abandoning) {
        Intrinsics.checkNotNull("abandoning", abandoning);
        this.abandoning = abandoning;
        this.remembered = new ArrayList();
        this.forgotten = new ArrayList();
        this.sideEffects = new ArrayList();
    }

    /**
     * Deactivations and forgotten run newest first, remembered runs in insertion order, and
     * releases run last, newest first. Forgotten observers still in abandoning are skipped.
     * deactivations and releases are cleared afterwards, but remembered and forgotten are not, so
     * a second call would repeat their callbacks.
     */
    public final void dispatchRememberEvents() {
        ArrayList deactivations = this.deactivations;
        if (deactivations != null && !deactivations.isEmpty()) {
            Trace.beginSection("Compose:deactivations");
            try {
                for(int i = -1 + deactivations.size(); i > -1; --i) {
                    ((PendingEffect) deactivations.get(i)).deactivate();
                }
            } finally {
                Trace.endSection();
            }

            deactivations.clear();
        }

        if (!this.forgotten.isEmpty()) {
            Trace.beginSection("Compose:onForgotten");

            try {
                for(int i = -1 + this.forgotten.size(); -1 < i; --i) {
                    RememberObserver observer = (RememberObserver) this.forgotten.get(i);
                    if (!this.abandoning.contains(observer)) {
                        observer.onForgotten();
                    }
                }
            } finally {
                Trace.endSection();
            }
        }

        if (!this.remembered.isEmpty()) {
            Trace.beginSection("Compose:onRemembered");

            try {
                int size = this.remembered.size();
                for (int i = 0; i < size; ++i) {
                    RememberObserver observer = (RememberObserver) this.remembered.get(i);
                    // Removing the observer from abandoning before onRemembered keeps
                    // dispatchAbandons from later abandoning an observer that was remembered.
                    this.abandoning.remove(observer);
                    observer.onRemembered();
                }
            } finally {
                Trace.endSection();
            }
        }

        ArrayList releases = this.releases;
        if (releases != null && !releases.isEmpty()) {
            Trace.beginSection("Compose:releases");

            try {
                for(int i = -1 + releases.size(); i > -1; --i) {
                    ((PendingEffect) releases.get(i)).release();
                }
            } finally {
                Trace.endSection();
            }

            releases.clear();
        }
    }

    public final void forget(RememberObserver instance) {
        Intrinsics.checkNotNull("instance", instance);
        // Example: remember(a) then forget(a) finds a at index 0 of remembered, removes it and
        // clears a from abandoning, so neither callback fires.
        int index = this.remembered.lastIndexOf(instance);
        if (index >= 0) {
            this.remembered.remove(index);
            this.abandoning.remove(instance);
        } else {
            this.forgotten.add(instance);
        }
    }

    public final void remember(RememberObserver instance) {
        Intrinsics.checkNotNull("instance", instance);
        int index = this.forgotten.lastIndexOf(instance);
        if (index >= 0) {
            this.forgotten.remove(index);
            this.abandoning.remove(instance);
        } else {
            this.remembered.add(instance);
        }
    }
    
    public final void dispatchAbandons() {
        Set<RememberObserver> abandoning = this.abandoning;
        if (!abandoning.isEmpty()) {
            Trace.beginSection("Compose:abandons");

            try {
                Iterator iterator = abandoning.iterator();
                while(iterator.hasNext()) {
                    RememberObserver next = (RememberObserver) iterator.next();
                    // The observer is removed before onAbandoned, so one whose callback throws is
                    // not abandoned a second time.
                    iterator.remove();
                    next.onAbandoned();
                }
            } finally {
                Trace.endSection();
            }
        }
    }
}
