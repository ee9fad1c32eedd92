// Stand-in for the Play-services client's service binder: it binds and unbinds through the
// platform.
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public class ServiceBinder {
    public boolean bind(Context context, String name, Intent intent, ServiceConnection connection, int flags,
                        Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }

    public void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
