// Stand-in for the measurement SDK's health service, which Play services would hand in.
package com.android.launcher3;

import android.os.RemoteException;

public interface HealthService {
    void logHealthData(int code, String message, LogValue first, LogValue second, LogValue third)
            throws RemoteException;
}
