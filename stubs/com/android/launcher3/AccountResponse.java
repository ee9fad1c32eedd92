// Stand-in for the Play-services response of the account resolution: its status and the accessor's binder.
package com.android.launcher3;

import android.os.IBinder;

public final class AccountResponse {
    public final ConnectionStatus status;
    public final IBinder binder;

    public AccountResponse(ConnectionStatus status, IBinder binder) {
        this.status = status;
        this.binder = binder;
    }
}
