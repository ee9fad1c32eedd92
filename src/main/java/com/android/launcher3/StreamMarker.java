package com.android.launcher3;

/** Marks a stream that hands collection on to another. */
public interface StreamMarker {
}
