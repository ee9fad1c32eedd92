/*
 * Client proxy for a remote service that asks over Binder whether the service is enabled.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderServiceProxy extends BinderProxyBase implements RemoteServiceApi {
    public BinderServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final boolean isEnabled() throws RemoteException {
        Parcel data = obtainParcel();
        // Sends transaction code 7 and reads one int from the reply, where any nonzero value means
        // enabled; the reply is recycled once it has been read.
        Parcel reply = transact(data, 7);
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }
}
