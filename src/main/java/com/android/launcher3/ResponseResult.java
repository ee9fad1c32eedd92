package com.android.launcher3;

/** A parsed answer: the raw status, and the body's value, which is null unless the status is a success. */
public final class ResponseResult {
    public final ResultStatus status;
    /**
     * Check status.isSuccess before using data, because a failure carries no body value.
     */
    public final Object data;

    public ResponseResult(ResultStatus status, Object data) {
        this.status = status;
        this.data = data;
    }
}
