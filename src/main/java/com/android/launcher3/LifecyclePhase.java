/*
 * Three phases in ordinal order: Initial, Main, Final.
 */
package com.android.launcher3;

public enum LifecyclePhase {
    Initial,
    Main,
    Final;

    LifecyclePhase() {
    }
}
