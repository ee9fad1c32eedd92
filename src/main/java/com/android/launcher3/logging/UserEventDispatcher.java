package com.android.launcher3.logging;

import android.util.Log;

import com.android.launcher3.LauncherEvent;

/** Logs what the user does in the launcher. */
public class UserEventDispatcher {
    /** The container that an item's event names until the item's own container fills it in. */
    public int sourceContainer;
    /** When the user last did something that it logged. */
    public long lastActionTime;

    /**
     * Writes one debug line under the "UserEvent" tag; a null target leaves the target part out of
     * it.
     */
    public void logAction(Object target, int action, int direction, int containerType) {
        Log.d("UserEvent", "action=" + action + " direction=" + direction + " container=" + containerType
                + (target == null ? "" : " target=" + target));
    }

    /** A tap on one of the launcher's controls, such as the all-apps button. */
    public void logActionOnControl(Object target, int action, int controlType, int containerType) {
        // The control type is logged in the direction field.
        logAction(target, action, controlType, containerType);
    }

    public void dispatchUserEvent(LauncherEvent event) {
        Log.d("UserEvent", event.toString());
    }
}
