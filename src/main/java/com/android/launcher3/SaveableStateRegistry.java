package com.android.launcher3;

import java.util.Map;

/** Keeps values across a recreation: those it was given back, and those that its providers give when saved. */
public interface SaveableStateRegistry {
    boolean canBeSaved(Object value);

    /** The values to save, by key. */
    Map consumeRestoredState();

    /** The next value given back under key, or null. */
    Object getRestoredValue(String key);

    /**
     * The value is called at save time; unregister the returned entry to stop that.
     */
    ProviderEntry registerProvider(String key, Modifier value);
}
