package com.android.launcher3;

import android.content.pm.ActivityInfo;

/** Locks the screen's rotation while a state asks for it (request 2), and frees it again (0). */
public final class OrientationHelper {
    public static final int REQUEST_LOCK = 2;

    public final Launcher launcher;

    public OrientationHelper(Launcher launcher) {
        this.launcher = launcher;
    }

    /**
     * Any request other than REQUEST_LOCK, not only 0, frees the rotation again (unspecified).
     */
    public void setStateRequest(int request) {
        launcher.setRequestedOrientation(request == REQUEST_LOCK
                ? ActivityInfo.SCREEN_ORIENTATION_LOCKED : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
