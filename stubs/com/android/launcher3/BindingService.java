// Stand-in for the root-service library, which no registry serves: it binds the service of a
// request. Root can't be had here, so the service that would run in a root process is bound as any
// other through the app's context, on the request's executor (Robolectric gives the binder that
// was registered for it, such as the stand-in root process's; see SleepRootService).
package com.android.launcher3;

import android.content.Context;

import projekt.launcher.App;

public final class BindingService {
    public static final BindingService INSTANCE = new BindingService();

    public boolean bind(ServiceBindRequest request) {
        return App.getSettings().context.bindService(request.intent, Context.BIND_AUTO_CREATE, request.executor, request.connection);
    }
}
