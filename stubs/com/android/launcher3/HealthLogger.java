// Stand-in for the measurement SDK's logger of its health: the service it reports to, none here.
package com.android.launcher3;

public final class HealthLogger {
    public HealthService healthService;
}
