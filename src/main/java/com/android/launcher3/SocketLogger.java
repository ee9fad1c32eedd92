package com.android.launcher3;

import java.util.logging.Logger;

/** The log of the socket timeouts. */
public final class SocketLogger {
    /**
     * Logs under the name "okio.Okio", so that logger's level settings apply here.
     */
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
