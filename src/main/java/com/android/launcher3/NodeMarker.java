package com.android.launcher3;

/** Marks a root node of the UI toolkit's node tree. */
public interface NodeMarker {
}
