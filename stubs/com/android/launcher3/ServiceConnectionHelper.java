// Stand-in for the Play-services client's helper that tells a service connection that its service
// went.
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ServiceConnection;

public final class ServiceConnectionHelper {
    public static void onDisconnected(ServiceConnection connection, ComponentName name) {
        connection.onServiceDisconnected(name);
    }
}
