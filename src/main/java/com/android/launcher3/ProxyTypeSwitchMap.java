/*
 * Maps each Proxy.Type ordinal to a small case number for switch statements: DIRECT to 1, HTTP to
 * 2, and any other type to 0.
 */
package com.android.launcher3;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] is = new int[Proxy.Type.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed so that its
        // entry stays 0.
        try {
            is[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
