/*
 * Marks a Message asynchronous, so Looper sync barriers don't hold it back.
 */
package com.android.launcher3;

import android.os.Message;

public final class MessageHelper {
    public static void setAsync(Message message) {
        message.setAsynchronous(true);
    }
}
