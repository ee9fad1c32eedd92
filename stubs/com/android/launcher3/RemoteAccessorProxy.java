// Stand-in for the Play-services proxy of an account accessor in another process, over its binder.
package com.android.launcher3;

import android.os.IBinder;

public final class RemoteAccessorProxy implements AccountAccessor {
    public final IBinder binder;
    public final String descriptor;

    public RemoteAccessorProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
