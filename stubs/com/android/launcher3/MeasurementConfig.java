// Stand-in for the measurement library's configuration: its flags and the manifest's meta-data.
package com.android.launcher3;

public interface MeasurementConfig {
    boolean isEnabled(String appId, Flag flag);

    /** A boolean of the manifest's meta-data, or null where it has none. */
    Boolean readBoolean(String name);

    boolean isServiceSide();
}
