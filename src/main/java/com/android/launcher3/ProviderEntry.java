package com.android.launcher3;

/** A provider's registration, which can be undone. */
public interface ProviderEntry {
    /**
     * Undoes the registration that gave back this entry.
     */
    void unregister();
}
