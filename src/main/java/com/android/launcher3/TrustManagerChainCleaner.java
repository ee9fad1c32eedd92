/*
 * Validates a server certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions and returns the chain those extensions report as trusted. Equality
 * and hashing use only the identity of the wrapped trust manager, so two cleaners over the same
 * manager are equal whatever their extensions. A certificate failure is rethrown as
 * SSLPeerUnverifiedException, with the original exception as its cause.
 */
package com.android.launcher3;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerChainCleaner extends Intrinsics {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustManagerChainCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = x509TrustManager;
        this.extensions = extensions;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof TrustManagerChainCleaner) && ((TrustManagerChainCleaner) o).trustManager == trustManager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(trustManager);
    }

    @Override
    public List clean(String hostname, List chain) {
        Intrinsics.checkNotNull("chain", chain);
        Intrinsics.checkNotNull("hostname", hostname);
        // The zero-length typed array makes toArray return an X509Certificate[] of the right size,
        // which the cast needs.
        Object[] outputArray = new X509Certificate[0];
        X509Certificate[] inputArray = (X509Certificate[])((Collection) chain).toArray(outputArray);
        try {
            // The auth type is fixed at "RSA" for every chain.
            List<X509Certificate> trustedChain =
                    extensions.checkServerTrusted(inputArray, "RSA", hostname);
            Intrinsics.checkResult("x509TrustManagerExtensio\u2026" +
                            "ficates, \"RSA\", hostname)", trustedChain);
            return trustedChain;
        } catch (CertificateException e) {
            // Callers that handle handshake failures receive an SSLPeerUnverifiedException instead
            // of a CertificateException.
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            throw sneakyThrow(exception);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception escapes without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
