package com.android.launcher3;

/** Builds its list again when the apps change. */
public interface Rebuildable {
    /**
     * Called after the apps change, so the list is built anew from them.
     */
    void rebuild();
}
