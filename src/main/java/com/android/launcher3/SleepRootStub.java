package com.android.launcher3;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The root process's side of {@link SleepRootProcess}: it answers the screen-off transaction
 * ({@link #code}) that {@link SleepRootProxy} sends.
 */
public abstract class SleepRootStub extends Binder implements SleepRootProcess {
    public static final String DESCRIPTOR = "projekt.launcher.gestures.sleep.ISleepRootProcess";
    public static final int code = IBinder.FIRST_CALL_TRANSACTION;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int transaction, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes, including the binder's own, go to Binder's default handling.
        if (transaction != code) return super.onTransact(transaction, data, reply, flags);
        // Throws SecurityException when the caller wrote another interface token.
        data.enforceInterface(DESCRIPTOR);
        goToSleep();
        // The proxy reads this with readException, so it has to be written before returning.
        reply.writeNoException();
        return true;
    }
}
