package com.android.launcher3;

import java.util.List;

import okhttp3.internal.platform.Platform;

/** The TLS platform's companion: the protocol names that ALPN sends. */
public final class Companion {
    /**
     * Both arguments are ignored, and the object keeps no state.
     */
    public Companion(int kind, int unused) {
    }

    /** OkHttp's protocols as ALPN names, without HTTP/1.0, which ALPN doesn't name. */
    public static List toWireList(List protocols) {
        // OkHttp's Platform builds the list, so it matches what its own TLS code sends.
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
