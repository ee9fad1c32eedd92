/*
 * Two marker shapes: a line or a dot.
 */
package com.android.launcher3;

public enum MarkerStyle {
    LINE, DOT
}
