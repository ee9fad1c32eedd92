package com.android.launcher3;

import okhttp3.Response;

/** The raw answer to a request: OkHttp's response and its status line's message. */
public final class ResultStatus {
    public final Response raw;
    public final String message;

    public ResultStatus(Response raw) {
        this.raw = raw;
        // The message is read once here, so it stays fixed for this status.
        this.message = raw.message();
    }

    /** True for a 2xx status. */
    public boolean isSuccess() {
        return raw.isSuccessful();
    }
}
