package com.android.launcher3;

/** Told when the first entry of its sets is added. */
public interface EntryCallback {
    /**
     * Only the first addition is reported. Later entries bring no call.
     */
    void onFirstEntry(EntryKey key);
}
