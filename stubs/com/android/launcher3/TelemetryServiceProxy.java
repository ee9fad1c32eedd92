// Stand-in for the Play-services client's proxy of the telemetry service's binder.
package com.android.launcher3;

import android.os.IBinder;
import android.os.IInterface;

public final class TelemetryServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public TelemetryServiceProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
