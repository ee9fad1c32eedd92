package com.android.launcher3;

import androidx.work.Logger;

/** The tags of {@link DebugLog}'s messages. */
public final class LogCategory {
    /**
     * WorkManager's helper adds its prefix and may cut the tag short to fit the log's tag length.
     */
    public static final String GENERAL = Logger.tagWithPrefix("ReceiverController");
}
