package com.android.launcher3;

/** The entries of a settings store (SettingsStore) while they are changed, loaded from its cache on first use. */
import java.util.HashMap;
import java.util.Map;

public final class CacheScope {
    public final SettingsStore store;
    public final HashMap<CacheKey, Object> entries = new HashMap<>();
    boolean loaded;

    public CacheScope(SettingsStore store) {
        this.store = store;
    }

    public void ensureLoaded() {
        if (loaded) return;
        // Set before the copy, so the cache is read at most once, even when it is no Map.
        loaded = true;
        // The cache's mappings are copied, so putting entries here leaves store.cache as it was.
        if (store.cache instanceof Map) entries.putAll((Map<CacheKey, Object>) store.cache);
    }

    public void put(CacheKey key, Object value) {
        ensureLoaded();
        entries.put(key, value);
    }
}
