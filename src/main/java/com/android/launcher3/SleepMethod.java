package com.android.launcher3;

/** How the screen is turned off: ROOT asks the sleep service that runs with root. */
public enum SleepMethod {
    /**
     * Chosen by matching this name, ignoring case, against the stored preference.
     */
    ROOT
}
