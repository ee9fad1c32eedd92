package com.android.launcher3;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Sets up ALPN on the TLS sockets of one security provider. */
public interface SocketAdapter {
    boolean isSupported();

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureProtocols(SSLSocket sslSocket, String hostname, List protocols);

    boolean isSupportedSocket(SSLSocket sslSocket);
}
