package com.android.launcher3;

/** Describes a map entry's value. */
public interface EntryDescriptor {
}
