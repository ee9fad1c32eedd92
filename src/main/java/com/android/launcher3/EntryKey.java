package com.android.launcher3;

/** What an {@link EntryCallback} is told about. */
public interface EntryKey {
}
