// Stand-in for the root-service library's starter, which no registry serves: it binds a service
// meant to run with root through BindingService, telling the connection on the main thread.
package com.android.launcher3;

import android.content.Intent;
import android.content.ServiceConnection;

import projekt.launcher.App;

public final class ServiceStarter {
    public static boolean bind(Intent intent, ServiceConnection connection) {
        return BindingService.INSTANCE.bind(new ServiceBindRequest(BindingService.INSTANCE, intent,
                App.getSettings().context.getMainExecutor(), connection));
    }
}
