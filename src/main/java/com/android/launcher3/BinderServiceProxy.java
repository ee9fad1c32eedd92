package com.android.launcher3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderServiceProxy extends BinderProxyBase implements RemoteServiceApi {
    public BinderServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Sends transaction code 7 and reads one int back; any nonzero value means enabled.
     */
    public final boolean isEnabled() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadException = transact(obtainAndWriteInterfaceToken, 7);
        boolean z = transactAndReadException.readInt() != 0;
        // The reply parcel is recycled only after the int is read, since reading a recycled parcel
        // is invalid.
        transactAndReadException.recycle();
        return z;
    }
}
