// Stand-in for the measurement library's description of the app's session sent with a service call.
package com.android.launcher3;

public final class SessionInfo {
    public final String packageName;
    public final long startTime;

    public SessionInfo(String packageName, long startTime) {
        this.packageName = packageName;
        this.startTime = startTime;
    }
}
