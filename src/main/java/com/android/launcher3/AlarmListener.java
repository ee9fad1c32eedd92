package com.android.launcher3;

/** What an alarm runs when it goes off: the workspace's folder creation, once a drag rests on an icon. */
public interface AlarmListener {
    /**
     * Called when the alarm fires; it takes no arguments.
     */
    void commit();
}
