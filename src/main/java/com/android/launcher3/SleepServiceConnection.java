/*
 * Keeps one shared connection to the root sleep service. startIfRoot binds only when the
 * sleep-method setting is ROOT, and bindSleepService binds only while nothing is cached. The two
 * callbacks set or clear the static sleepService that other code reads.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class SleepServiceConnection implements ServiceConnection {

    public static final SleepServiceConnection INSTANCE;

    /**
     * Null until a connection arrives and again after a disconnect, so a null check tells whether
     * a service is held.
     */
    public static SleepRootProcess sleepService;

    static {
        INSTANCE = new SleepServiceConnection();
    }

    public static final void startIfRoot(Context context) {
        Intrinsics.checkParameter("context", context);

        if (SleepSettings.getInstance().getSleepMethod() == SleepMethod.ROOT) {
            bindSleepService(context);
        }
    }

    public static final void bindSleepService(Context context) {
        Intrinsics.checkParameter("context", context);

        if (sleepService == null) {
            ServiceStarter.bind(new Intent(context, SleepRootService.class), INSTANCE);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkParameter("name", name);
        Intrinsics.checkParameter("service", service);


        // A local interface means the service is in this process and is used directly; otherwise
        // the binder is wrapped in a proxy for calls to another process.
        IInterface iInterface = service.queryLocalInterface(SleepRootStub.DESCRIPTOR);

        SleepRootProcess process;
        if (iInterface != null && (iInterface instanceof SleepRootProcess)) {
            process = (SleepRootProcess) iInterface;
        } else {
            SleepRootProxy proxy = new SleepRootProxy();

            proxy.binder = service;

            process = proxy;
        }

        sleepService = process;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkParameter("name", name);
        sleepService = null;
    }
}
