/*
 * Client side of the root sleep service; binder must be set before goToSleep is called.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** {@link SleepRootProcess} in the root process, called over its binder. */
public final class SleepRootProxy implements SleepRootProcess {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void goToSleep() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(SleepRootStub.DESCRIPTOR);
            binder.transact(SleepRootStub.code, data, reply, 0);
            // Rethrows here any exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Runs even when transact or readException throws, so neither parcel leaks.
            reply.recycle();
            data.recycle();
        }
    }
}
