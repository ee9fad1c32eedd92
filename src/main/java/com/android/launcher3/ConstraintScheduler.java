package com.android.launcher3;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The work library's tracking of the constraints of the work that runs in the foreground (the
 * library keeps its own to itself): the work tracked, by its id, and the tracker that watches
 * their constraints.
 */
public class ConstraintScheduler {
    public final WorkManagerImpl workManager;
    public final ConstraintsTracker constraintsTracker;
    public final Object lock = new Object();
    /**
     * The key includes the generation, so a newer run of the same work is a separate entry.
     */
    public final Map<WorkGenerationalId, WorkSpec> trackedSpecs = new HashMap<>();
    /**
     * A LinkedHashSet keeps specs in insertion order and holds each one once.
     */
    public final Set<WorkSpec> endAction = new LinkedHashSet<>();

    public ConstraintScheduler(WorkManagerImpl workManager, ConstraintsTracker constraintsTracker) {
        this.workManager = workManager;
        this.constraintsTracker = constraintsTracker;
    }

    /** Watches the constraints of the work that it was last given. */
    public interface ConstraintsTracker {
        /**
         * Takes the whole set each time, not a change to it.
         */
        void replace(Iterable<WorkSpec> specs);
    }
}
