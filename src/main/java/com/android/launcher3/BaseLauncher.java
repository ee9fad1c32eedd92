package com.android.launcher3;

import android.app.Activity;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.logging.UserEventDispatcher;

/** The activity base that every launcher screen is built on: its workspace and its states. */
public abstract class BaseLauncher extends Activity {
    public Workspace workspace;
    public DragLayer dragLayer;
    public StateManager stateManager;
    final UserEventDispatcher eventLogger = new UserEventDispatcher();

    public boolean isInState(LauncherStateSpec state) {
        // The comparison is by identity, so the state must be the very object the manager holds.
        return stateManager.state == state;
    }

    public UserEventDispatcher getEventLogger() {
        return eventLogger;
    }

    /**
     * Both getters return the same dispatcher, which is created with the activity.
     */
    public UserEventDispatcher getUserEventDispatcher() {
        return eventLogger;
    }
}
