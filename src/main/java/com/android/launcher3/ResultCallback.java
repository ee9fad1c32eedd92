package com.android.launcher3;

/**
 * Receives the outcome of one request: its parsed response, or the error that stopped it.
 */
public interface ResultCallback {
    void onFailure(ApiRequest call, Throwable throwable);

    void onSuccess(ApiRequest call, ResponseResult result);
}
