/*
 * Holds one crash-report event as fields set once by the constructor. The timestamp is a boxed
 * Long, so it can be null.
 */
package com.android.launcher3;

/** An event of a crash report. */
public final class EventRecord {
    public final Long timestamp;
    public final String type;
    public final AppRef app;
    public final DeviceInfo device;
    public final EventLevel level;

    public EventRecord(Long timestamp, String type, AppRef app, DeviceInfo device, EventLevel level) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.level = level;
    }
}
