package com.android.launcher3;

/** How severe a crash report's event is. */
public enum EventLevel {
    /**
     * The ordinals rise with severity, from INFO to ERROR.
     */
    INFO,
    WARNING,
    ERROR
}
