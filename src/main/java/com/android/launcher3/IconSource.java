package com.android.launcher3;

/** Where an item's icon comes from; it can be reset. */
public interface IconSource {
    void reset();
}
