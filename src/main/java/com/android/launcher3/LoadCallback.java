package com.android.launcher3;

/** Told when the model has taken a change that was written to the database. */
public interface LoadCallback {
    /**
     * When called from LoadTask, the model's lock is held.
     */
    void onLoaded();
}
