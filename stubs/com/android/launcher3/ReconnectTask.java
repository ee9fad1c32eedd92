// Stand-in for the Sesame search app's client library, which no registry serves: the bridge's
// reconnect, posted when the connection to Sesame drops (kind 0) or its binding dies (kind 1); it
// sets the bridge up again with the connection's callback.
package com.android.launcher3;

public final class ReconnectTask implements Runnable {
    public final SesameServiceConnection connection;
    public final int kind;

    public ReconnectTask(SesameServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        SesameBridge.initialize(connection.context, connection.connectCallback);
    }
}
