/*
 * Watchdog task for a socket whose timeout has expired. run closes the socket and logs any failure
 * instead of throwing it. newTimeoutException builds a SocketTimeoutException with the message
 * "timeout", chaining the given cause when it is non-null.
 */
package com.android.launcher3;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloseTask extends TimeoutWatchdog {
    public final Socket socket;

    public SocketCloseTask(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void run() {
        try {
            this.socket.close();
        } catch (Exception e) {
            SocketLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e2) {
            // An AssertionError is rethrown unless ComposeRuntime.isExpectedError accepts it; an
            // accepted one is logged like any other close failure.
            if (!ComposeRuntime.isExpectedError(e2)) {
                throw e2;
            }
            SocketLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e2);
        }
    }
}
