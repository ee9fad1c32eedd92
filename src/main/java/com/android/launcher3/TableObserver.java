package com.android.launcher3;

/** The database library's observer of tables. */
public interface TableObserver {
}
