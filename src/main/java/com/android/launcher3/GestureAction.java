package com.android.launcher3;

import android.content.Context;
import android.graphics.PointF;

/**
 * The actions that the home screen's gestures run, by the names that settings give them: the
 * ring shows where the gesture was, and the action runs. An empty or unknown name runs nothing.
 */
public final class GestureAction {
    /** Turns the screen off, by the sleep method that settings give ({@link ScreenOffAction}). */
    public static final String SLEEP = "sleep";

    /**
     * Runs {@code action} for a gesture at {@code touchPoint} of the drag layer. The gestures leave
     * both flags to their defaults ({@code defaults} 20 marks them), and no action here reads them.
     */
    public static void perform(Context context, String action, boolean flag, PointF touchPoint, boolean flag2, int defaults) {
        // SLEEP is the receiver of equals, so a null action also returns here.
        if (!SLEEP.equals(action)) return;
        Launcher launcher = Launcher.getLauncher(context);
        // The ring plays at the touched point before the screen-off job starts.
        AnimatedView.play(launcher, touchPoint);
        // The job runs on the main dispatcher, and its block casts its receiver back to the
        // ScreenOffAction passed beside it.
        new LaunchedJob(MainDispatcher.INSTANCE).start(4, new ScreenOffAction(),
                (owner, completion) -> ScreenOffAction.execute((ScreenOffAction) owner, null, (Continuation) completion));
    }
}
