/*
 * An enum of the two layout orientations, vertical and horizontal.
 */
package com.android.launcher3;

public enum Orientation {
   Vertical,
   Horizontal;
}
