/*
 * Adapts a ResponseCallback to a ResultCallback bound to one fixed ApiRequest. A transport failure
 * is forwarded as is. A response is first parsed by the request and then sent either to onSuccess
 * or, if parsing threw, to onFailure. Any throwable from the handler is passed to
 * FatalErrors.checkThrowable and then printed instead of propagating to the caller.
 */
package com.android.launcher3;

import java.io.IOException;

public final class RequestCallback implements ResponseCallback {
    public final ApiRequest target;
    public final ResultCallback handler;

    public RequestCallback(ApiRequest target, ResultCallback handler) {
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void onFailure(ApiRequest call, IOException e) {
        try {
            // Reports against the stored target, not the call argument.
            this.handler.onFailure(this.target, e);
        } catch (Throwable th) {
            FatalErrors.checkThrowable(th);
            th.printStackTrace();
        }
    }

    @Override
    public final void onResponse(ResultStatus resultStatus) {
        ResultCallback handler = this.handler;
        ApiRequest target = this.target;
        ResponseResult result;
        // Parsing is kept apart from onSuccess so that an exception thrown by the handler's
        // success path is never reported as a failure.
        try {
            result = target.parseResponse(resultStatus);
        } catch (Throwable th) {
            FatalErrors.checkThrowable(th);
            try {
                handler.onFailure(target, th);
                // Returning here ensures onSuccess is never reached after a failed parse.
                return;
            } catch (Throwable th2) {
                FatalErrors.checkThrowable(th2);
                th2.printStackTrace();
                return;
            }
        }
        try {
            handler.onSuccess(target, result);
        } catch (Throwable th22) {
            FatalErrors.checkThrowable(th22);
            th22.printStackTrace();
        }
    }
}
