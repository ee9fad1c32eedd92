package com.android.launcher3.logging;

import android.util.Log;

/** Logs what the user does in the launcher. */
public class UserEventDispatcher {
    public void logAction(Object target, int action, int direction, int containerType) {
        Log.d("UserEvent", "action=" + action + " direction=" + direction + " container=" + containerType
                + (target == null ? "" : " target=" + target));
    }

    /** A tap on one of the launcher's controls, such as the all-apps button. */
    public void logActionOnControl(Object target, int action, int controlType, int containerType) {
        logAction(target, action, controlType, containerType);
    }
}
