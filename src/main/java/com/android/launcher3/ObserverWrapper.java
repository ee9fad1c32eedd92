package com.android.launcher3;

import java.util.HashSet;
import java.util.Set;

/** The database library's wrapper of an observer, with the tables it watches. */
public class ObserverWrapper {
    public final TableObserver observer;
    public final String[] tableNames;

    public ObserverWrapper(TableObserver observer, String[] tableNames) {
        this.observer = observer;
        this.tableNames = tableNames;
    }

    /** Tells the observer which of the changed tables it watches, if any; names match in any case. */
    public void notifyByTableNames(String[] tables) {
        // A set, so a name listed twice, or matched by several changed tables, is reported once.
        Set<String> invalidated = new HashSet<>();
        for (String table : tables) {
            for (String name : tableNames) {
                // Keeps the watched name's own spelling, not the casing of the changed table.
                if (name.equalsIgnoreCase(table)) invalidated.add(name);
            }
        }
        // The observer is never called with an empty set; changes to unwatched tables stay silent.
        if (!invalidated.isEmpty()) observer.onInvalidated(invalidated);
    }
}
