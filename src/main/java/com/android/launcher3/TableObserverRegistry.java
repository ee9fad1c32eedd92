package com.android.launcher3;

/** The database library's client of another instance's invalidations: it tells its registry's observers. */
public class TableObserverRegistry {
    public final ObserverRegistry registry;

    public TableObserverRegistry(ObserverRegistry registry) {
        this.registry = registry;
    }
}
