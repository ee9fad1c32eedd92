package com.android.launcher3;

/** A marker interface with no members. */
public interface BaseMarker {
}
