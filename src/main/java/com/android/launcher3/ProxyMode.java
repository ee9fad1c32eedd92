package com.android.launcher3;

/** The proxy mode of the platforms that have one. */
public final class ProxyMode {
    /**
     * This is one shared instance, and the class holds no state of its own.
     */
    public static final ProxyMode INSTANCE = new ProxyMode();
}
