// Stand-in for the Play-services client's telemetry options: the name of the API that logs.
package com.android.launcher3;

public final class TelemetryOptions {
    public String apiName;
}
