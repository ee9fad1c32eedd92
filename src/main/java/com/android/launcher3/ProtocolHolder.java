package com.android.launcher3;

/** The TLS platform's protocol helpers. */
public final class ProtocolHolder {
    /**
     * This is one shared instance, and the class holds no state of its own.
     */
    public static final ProtocolHolder INSTANCE = new ProtocolHolder();
}
