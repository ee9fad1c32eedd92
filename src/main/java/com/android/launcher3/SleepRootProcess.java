package com.android.launcher3;

import android.os.IInterface;
import android.os.RemoteException;

/** The sleep service that runs with root (ISleepRootProcess): it turns the screen off. */
public interface SleepRootProcess extends IInterface {
    /**
     * A remote call; it throws RemoteException when the root process has died.
     */
    void goToSleep() throws RemoteException;
}
