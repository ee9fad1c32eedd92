/*
 * Wraps a Runnable as a Choreographer frame callback, so that doFrame runs the action.
 */
package com.android.launcher3;

import android.view.Choreographer;

public final class FrameRunnable implements Choreographer.FrameCallback {

    public final int mode;

    public final Runnable action;

    public FrameRunnable(int mode, Runnable action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {

        int currentMode = mode;
        Runnable currentAction = action;
        // Every mode, 0 or any other, runs action once; the frame time is not used.
        switch (currentMode) {
            case 0: {
                currentAction.run();
                return;
            }
            default: {
                currentAction.run();
                return;
            }
        }
    }

}
