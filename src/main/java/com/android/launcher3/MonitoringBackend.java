/*
 * Three monitoring backend constants, in declaration order.
 */
package com.android.launcher3;

public enum MonitoringBackend {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI,
}
