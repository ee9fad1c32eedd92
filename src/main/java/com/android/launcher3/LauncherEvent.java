package com.android.launcher3;

import java.util.Arrays;

/** An action of the user, and what it was about. */
public class LauncherEvent {
    public final int action;
    public final LogTarget[] targets;

    public LauncherEvent(int action, LogTarget[] targets) {
        this.action = action;
        this.targets = targets;
    }

    @Override
    public String toString() {
        // The targets print element by element; a null array prints as "null".
        return "action=" + action + " targets=" + Arrays.toString(targets);
    }
}
