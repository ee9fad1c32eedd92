package com.android.launcher3;

/** An entry that frees what it holds when its registry lets it go. */
public interface ManagedEntry {
    /**
     * Called when the registry lets the entry go.
     */
    void dispose();
}
