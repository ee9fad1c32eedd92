package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/** The profile installer's handler whose messages no sync barrier holds back. */
public final class AsyncHandlers {
    public static Handler createAsync(Looper looper) {
        // Handler.createAsync is a platform call that exists from API 28 on.
        return Handler.createAsync(looper);
    }
}
