package com.android.launcher3;

import java.util.Set;

/** The database library's observer of tables. */
public interface TableObserver {
    /** Called with the names of the watched tables that changed. */
    void onInvalidated(Set<String> tables);
}
