package com.android.launcher3;

/**
 * Receives one result per completed request.
 */
public interface ResultCallback {
    void onResult(CallbackResult result);
}
