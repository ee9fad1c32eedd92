/*
 * Receives either an IOException with its request or a result status.
 */
package com.android.launcher3;

import java.io.IOException;

public interface ResponseCallback {
    void onFailure(ApiRequest call, IOException iOException);

    void onResponse(ResultStatus resultStatus);
}
