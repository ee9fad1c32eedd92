/*
 * Declares an empty interface with no methods to implement.
 */
package com.android.launcher3;

public interface MarkerInterface3 {
}
