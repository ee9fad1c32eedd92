package com.android.launcher3;

/**
 * Adds no members and only narrows Density to a distinct type.
 */
public interface TypedMarker extends Density {
}
