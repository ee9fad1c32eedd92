/*
 * Adapts SSL sockets backed by Conscrypt for protocol negotiation. Support depends on a shared
 * availability flag. Each socket is checked with Conscrypt.isConscrypt before reading or setting
 * application protocols, so other sockets are left untouched.
 */
package com.android.launcher3;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    public static final Companion COMPANION = new Companion(13, 0);
    public static final AvailabilityProbe PROBE = new AvailabilityProbe();

    @Override
    public final boolean isSupported() {
        return ConscryptAvailability.available;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        if (isSupportedSocket(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        // A socket that is not Conscrypt yields null instead of a protocol.
        return null;
    }

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) {
        Intrinsics.checkNotNullParameter("protocols", list);
        if (isSupportedSocket(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            // Session tickets are enabled first. The protocol list is then converted by
            // Companion.toWireList and passed as a String array.
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) Companion.toWireList(list).toArray(new String[0]));
        }
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }
}
