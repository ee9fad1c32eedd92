package com.android.launcher3;

import java.util.Map;

/** Keeps values by key so that they can be saved and given back after a restore. */
public interface StateStore {
    ProviderEntry registerProvider(String key, ValueProvider provider);

    Map saveAll();

    /**
     * Gives back the value restored under key.
     */
    Object consumeRestored(String key);

    boolean canBeSaved(Object value);
}
