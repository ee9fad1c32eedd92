// Stand-in for the measurement SDK's base of a report to its health service.
package com.android.launcher3;

import android.os.RemoteException;

public abstract class LoggerBase {
    public LoggerBase(HealthLogger logger, boolean important) {
    }

    public abstract void report() throws RemoteException;
}
