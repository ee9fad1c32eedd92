package com.android.launcher3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Takes the items that a layout being read gives: each one's new id, and the item itself. */
public interface ShortcutInserter {
    /**
     * Gives the new id of the item being read, before it is inserted.
     */
    long getId();

    /** Adds the item of {@code values}; the id it was stored under, or 0. */
    long insertShortcut(SQLiteDatabase database, ContentValues values);
}
