/*
 * Marker type that extends BaseMarker and declares no members of its own.
 */
package com.android.launcher3;

public interface ExtendedMarker extends BaseMarker {
}
