package com.android.launcher3;

/** Hears of the owner of a node below it, or of null when it is detached. */
public interface OwnerListener {
    /**
     * Implementations must accept null; it marks detachment, not an error.
     */
    void onOwnerChanged(Owner owner);
}
