package com.android.launcher3;

/** Visits the listeners that a dispatch hands it. */
public interface GroupVisitor {
    /**
     * Called once for each listener that the dispatch hands over.
     */
    void visit(BaseListener listener);
}
