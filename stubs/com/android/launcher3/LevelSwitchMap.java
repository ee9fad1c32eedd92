// Stand-in for the measurement library's map from a log level (1 on) to the branch that picks its channel.
package com.android.launcher3;

public final class LevelSwitchMap {
    public static final int[] INDICES = {1, 2, 3, 4, 5};
}
