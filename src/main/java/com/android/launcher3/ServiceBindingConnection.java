/*
 * One ServiceConnection per key that relays Android bind callbacks to every connection in its map,
 * holding the owner's lock. bindService sets the state to binding, relaxes StrictMode on API 31
 * and up so the intent may be launched, and binds through the owner's serviceHolder. On success it
 * posts delayed message 1 with the key as a timeout, and either callback removes that message. On
 * failure the state goes back to disconnected and the connection is unbound.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceBindingConnection implements ServiceConnection {
    public final ServiceConnectionManager owner;
    public final ConnectionKey key;
    /**
     * Only the values are used here; each must be a ServiceConnection, as the casts in the
     * callbacks require.
     */
    public final HashMap connections;

    // 1 = connected, 2 = disconnected, 3 = binding
    public int state;

    // result of the last bind attempt
    public boolean bound;


    public IBinder binder;
    public ComponentName componentName;

    public ServiceBindingConnection(ServiceConnectionManager owner, ConnectionKey key) {
        this.owner = owner;
        this.key = key;
        this.connections = new HashMap();
        // Starts as disconnected (2) until bindService runs.
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        synchronized (owner.lock) {
            // Removes this key's pending timeout message from bindService, so the timeout does not
            // fire after the connection is made.
            owner.handler.removeMessages(1, key);
            this.binder = binder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) connections.values()) {
                connection.onServiceConnected(componentName, binder);
            }
            // The state becomes connected only after every listener has been called, so listeners
            // still see the earlier state during their callbacks.
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (owner.lock) {
            owner.handler.removeMessages(1, key);
            // The binder is cleared, but componentName keeps the component that was reported
            // disconnecting.
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    /**
     * Binds to the service; on failure the connection is unbound again and an
     * IllegalArgumentException from unbinding is ignored.
     */
    public final void bindService(String intentAction, Executor executorService) {
        this.state = 3;
        // The current policy is saved so the finally block restores it, limiting the relaxed
        // policy to this bind call.
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(policy);
            builder.permitUnsafeIntentLaunch();
            StrictMode.setVmPolicy(builder.build());
        }
        try {
            ServiceBinder serviceHolder = this.owner.serviceHolder;
            Context context = this.owner.context;
            this.bound = serviceHolder.bind(context, intentAction, this.key.getFlags(context), this, this.key.flags, executorService);

            if (this.bound) {
                // What 1 with the key as obj matches removeMessages(1, key) in the callbacks, so
                // only this key's timeout is cancelled; the delay is owner.bindTimeout.
                Message timeoutMessage = this.owner.handler.obtainMessage(1, this.key);

                owner.handler.sendMessageDelayed(timeoutMessage, this.owner.bindTimeout);
            } else {
                // A failed bind returns to disconnected (2) and posts no timeout message.
                this.state = 2;
                try {
                    this.owner.serviceHolder.unbind(this.owner.context, this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }
}
