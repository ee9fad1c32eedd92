package com.android.launcher3;

import androidx.work.Logger;

/** The work library's log, under the name some files use: it hands each message to WorkManager's {@link Logger}. */
public final class DebugLog {
    static final DebugLog INSTANCE = new DebugLog();

    public static DebugLog getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
