package com.android.launcher3;

/**
 * Adds no members and only narrows TypedBase to a distinct type.
 */
public interface TypedMarker extends TypedBase {
}
