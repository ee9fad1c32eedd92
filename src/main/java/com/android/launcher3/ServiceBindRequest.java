/*
 * Groups the service, Intent, Executor and ServiceConnection that together describe one bind
 * request; none of them is checked for null, and all stay fixed after construction.
 */
package com.android.launcher3;

import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBindRequest {
    public final Intent intent;
    public final BindingService service;
    public final Executor executor;
    public final ServiceConnection connection;

    public ServiceBindRequest(BindingService service, Intent intent, Executor executor, ServiceConnection serviceConnection) {
        this.service = service;
        this.intent = intent;
        this.executor = executor;
        this.connection = serviceConnection;
    }
}
