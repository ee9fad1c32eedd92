package com.android.launcher3;

/** The first of a pending state's queued entries. */
public final class PendingEntry {
}
