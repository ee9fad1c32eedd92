/*
 * Static helpers for FingerprintManager. getFingerprintManager returns the manager or null. The
 * methods ending in 2 take an untyped Object and cast it to the fingerprint type before
 * forwarding, so a wrong type throws ClassCastException. wrapCryptoObject and unwrapCryptoObject
 * convert between FingerprintManager.CryptoObject and CryptoHolder.
 */
package com.android.launcher3;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

public abstract class FingerprintCompat {

    /**
     * Throws ClassCastException when the argument is not an AuthenticationResult.
     */
    public static FingerprintManager.CryptoObject getCryptoObject2(Object authenticationResult) {
        return ((FingerprintManager.AuthenticationResult) authenticationResult).getCryptoObject();
    }

    // On API 23 the manager is returned unconditionally; later only when the feature is reported.
    public static FingerprintManager getFingerprintManager(Context context) {
        // Below API 23 neither condition matches, so callers must handle a null manager.
        if (Build.VERSION.SDK_INT == 23 || (Build.VERSION.SDK_INT > 23 && context.getPackageManager().hasSystemFeature("android.hardware.fingerprint"))) {
            return context.getSystemService(FingerprintManager.class);
        }
        return null;
    }

    public static boolean hasEnrolledFingerprints2(Object instance) {
        return ((FingerprintManager) instance).hasEnrolledFingerprints();
    }

    public static boolean isHardwareDetected2(Object instance) {
        return ((FingerprintManager) instance).isHardwareDetected();
    }

    /**
     * Casts each untyped argument to its fingerprint type and starts authentication. A null
     * cryptoObject or callback passes through its cast.
     */
    public static void authenticate2(Object manager, Object cryptoObject, CancellationSignal cancellationSignal, int flags, Object callback, Handler handler) {
        ((FingerprintManager) manager).authenticate((FingerprintManager.CryptoObject) cryptoObject, cancellationSignal, flags, (FingerprintManager.AuthenticationCallback) callback, handler);
    }

    public static CryptoHolder wrapCryptoObject(Object cryptoObject) {
        if (cryptoObject == null) {
            return null;
        }
        // Checks the cipher first, then the signature, then the MAC, and wraps the first one that
        // is non-null. If none is set, the result is null.
        FingerprintManager.CryptoObject cryptoObj = (FingerprintManager.CryptoObject) cryptoObject;
        if (cryptoObj.getCipher() != null) {
            return new CryptoHolder(cryptoObj.getCipher());
        }
        if (cryptoObj.getSignature() != null) {
            return new CryptoHolder(cryptoObj.getSignature());
        }
        if (cryptoObj.getMac() != null) {
            return new CryptoHolder(cryptoObj.getMac());
        }
        return null;
    }

    public static FingerprintManager.CryptoObject unwrapCryptoObject(CryptoHolder cryptoHolder) {
        if (cryptoHolder == null) {
            return null;
        }
        // Uses the same cipher, signature, MAC order as wrapCryptoObject, so the two methods
        // convert in matching ways. A holder whose three fields are all null gives null.
        if (cryptoHolder.cipher != null) {
            return new FingerprintManager.CryptoObject(cryptoHolder.cipher);
        }
        if (cryptoHolder.signature != null) {
            return new FingerprintManager.CryptoObject(cryptoHolder.signature);
        }
        if (cryptoHolder.mac != null) {
            return new FingerprintManager.CryptoObject(cryptoHolder.mac);
        }
        return null;
    }
}
