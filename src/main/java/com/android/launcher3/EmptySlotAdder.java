package com.android.launcher3;

/** Runs when a folder's alarm goes, while an item is dragged over it. */
public interface EmptySlotAdder {
    /**
     * Adds one empty slot. Called from the folder's alarm during a drag.
     */
    void addEmptySlot();
}
