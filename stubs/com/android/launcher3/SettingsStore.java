// Stand-in for the flag library's store of settings read from a content provider: its cache, the
// run that reloads it, and the listeners of its changes; a cache's changed entries are saved to it.
package com.android.launcher3;

import java.util.ArrayList;

public class SettingsStore {
    public final Object lock = new Object();
    public volatile Object cache;
    public Runnable refresher;
    public final ArrayList listeners = new ArrayList();

    /** Keeps the entries of scope as the store's cache. */
    public static void save(SettingsStore store, CacheScope scope) {
        synchronized (store.lock) {
            store.cache = new java.util.HashMap<>(scope.entries);
        }
    }
}
