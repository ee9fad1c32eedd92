// Stand-in for the Play-services client's list of the features that the telemetry service offers.
package com.android.launcher3;

public final class TelemetryFeatures {
    public static final ServiceFeature[] FEATURES = {new ServiceFeature("client_telemetry", 1)};
}
