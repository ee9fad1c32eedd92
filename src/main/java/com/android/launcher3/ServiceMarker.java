package com.android.launcher3;

/**
 * Marker interface with no members.
 */
public interface ServiceMarker {}
