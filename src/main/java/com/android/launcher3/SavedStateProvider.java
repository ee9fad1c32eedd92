package com.android.launcher3;

/** Composes content whose saveable state is kept under key, and drops a key's state. */
public interface SavedStateProvider {
    void renderSaved(Object key, Function2 content, Composer composer, int changed);

    /**
     * Drops whatever saved state is kept under key.
     */
    void unregisterValue(Object key);
}
