package com.android.launcher3;

import android.util.Log;

import androidx.work.Logger;

/** The work library's log, under the name some files use: it hands each message to WorkManager's {@link Logger}. */
public final class DebugLog {
    /**
     * The one shared instance that getInstance returns.
     */
    static final DebugLog INSTANCE = new DebugLog();

    /** The lowest level that is logged, WorkManager's default. */
    public final int minLevel = Log.INFO;

    public static DebugLog getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        // Logs at debug level, the same as debug().
        Logger.get().debug(tag, message);
    }

    public void debug(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public void error(String tag, String message) {
        Logger.get().error(tag, message);
    }

    public void failure(String tag, String message, Throwable throwable) {
        // The throwable is logged together with the message.
        Logger.get().error(tag, message, throwable);
    }
}
