/*
 * An empty interface that is usable only as a type marker.
 */
package com.android.launcher3;

public interface MarkerInterface2 {
}
