package com.android.launcher3;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request to a web service. OkHttp carries it; its answer is read through {@link #converter}
 * and handed to a {@link ResultCallback}.
 */
public final class ApiRequest {
    public final Call call;
    public final Converter converter;

    public ApiRequest(Call call, Converter converter) {
        this.call = call;
        this.converter = converter;
    }

    /** Sends the request on OkHttp's threads; the handler hears of it on the same threads. */
    public void enqueue(ResultCallback handler) {
        // One RequestCallback wraps the handler for both outcomes.
        ResponseCallback callback = new RequestCallback(this, handler);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and cancels arrive here with their IOException.
                callback.onFailure(ApiRequest.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Every HTTP answer arrives here, error codes included; the status sorts them.
                callback.onResponse(new ResultStatus(response));
            }
        });
    }

    /** A successful answer's body goes through the converter; any other answer has no data. */
    public ResponseResult parseResponse(ResultStatus status) {
        // try-with-resources closes the body even if the converter throws.
        try (ResponseBody body = status.raw.body()) {
            // An unsuccessful answer gives null data, and the converter never sees its body.
            return new ResponseResult(status, status.isSuccess() ? converter.apply(body) : null);
        }
    }
}
