/*
 * Receives binding events for the Sesame bridge service and keeps the shared static
 * SesameBridge.bridge in step with them. On connect, the binder becomes a SesameConnection and is
 * published. If a callback exists, BridgeState.state is loaded and then onConnect runs, followed
 * by a package update and a refresh of enabled packages. A disconnect or a dead binding unbinds,
 * clears the bridge and posts a ReconnectTask to the main thread. A null binding unbinds and
 * clears the bridge but schedules no retry.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

public final class SesameServiceConnection implements ServiceConnection {
    public final SesameInitOnComplete connectCallback;
    public final Context context;

    public SesameServiceConnection(Context context, SesameInitOnComplete callback) {
        // Stores the application context, so unbinding and the reconnect logic use a context that
        // lives as long as the process.
        this.context = context.getApplicationContext();
        this.connectCallback = callback;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Context context = this.context;
        SesameConnection sesameConnection;
        Throwable e;
        try {
            if (iBinder == null) {
                sesameConnection = null;
            } else {
                // queryLocalInterface returns the local object when the service runs in the same
                // process; otherwise calls go through a proxy that wraps the remote binder.
                IInterface queryLocalInterface = iBinder.queryLocalInterface(SesameConnectStub.DESCRIPTOR);
                if (queryLocalInterface != null && queryLocalInterface instanceof SesameConnection) {
                    sesameConnection = (SesameConnection) queryLocalInterface;
                } else {
                    SesameConnectionProxy sesameConnectProxy = new SesameConnectionProxy();
                    sesameConnection = sesameConnectProxy;
                    sesameConnectProxy.remote = iBinder;
                }
            }
            SesameBridge.bridge = sesameConnection;
        } catch (Throwable e1) {
            e = e1;
            SesameUtils.logError(e);
            return;
        }
        SesameInitOnComplete sesameInitOnComplete = this.connectCallback;
        // Without a callback, connecting only publishes the bridge.
        if (sesameInitOnComplete == null) {
            return;
        }
        try {
            // BridgeState.state is loaded before onConnect, so the callback runs with fresh state,
            // and the package calls follow it; a null binder reports onDisconnect instead.
            if (sesameConnection != null) {
                BridgeState.state = IntegrationStateHandler.load(context);
                sesameInitOnComplete.onConnect();
                SesameBridge.updatePackageAsync(context, null);
                SesameBridge.refreshEnabledPackages();
                return;
            }
            sesameInitOnComplete.onDisconnect();
            return;
        } catch (Throwable e2) {
            e = e2;
        }
        SesameUtils.logError(e);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        try {
            // unbindService throws IllegalArgumentException when the connection is no longer
            // registered; that is swallowed so that clearing the bridge and scheduling the
            // reconnect still happen.
            this.context.unbindService(this);
        } catch (Throwable unused) {
        }
        try {
            SesameBridge.bridge = null;
            // The retry fires after 4 seconds on the main looper, while a dead binding waits 8
            // seconds.
            new Handler(Looper.getMainLooper()).postDelayed(new ReconnectTask(this, 0), 4000L);
        } catch (Throwable e) {
            SesameUtils.logError(e);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        try {
            this.context.unbindService(this);
        } catch (Throwable unused) {
        }
        try {
            SesameBridge.bridge = null;
            new Handler(Looper.getMainLooper()).postDelayed(new ReconnectTask(this, 1), 8000L);
        } catch (Throwable e) {
            SesameUtils.logError(e);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onNullBinding(ComponentName componentName) {
        try {
            this.context.unbindService(this);
        } catch (Throwable unused) {
        }
        try {
            SesameBridge.bridge = null;
        } catch (Throwable e) {
            SesameUtils.logError(e);
        }
    }
}
