package com.android.launcher3;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tells a double tap of two fingers: two quick taps, each of two fingers that go down and up
 * together, within the double-tap timeout; it posts its action (DispatchRunnable 19, the default
 * case) at the fingers' middle.
 */
public class DoubleTapHandler {
    public final TouchController controller;
    /** When the current tap's first finger went down, and whether a second one joined it. */
    long downTime;
    boolean twoFingers;
    /** When the last tap of two fingers ended; 0 for none. */
    long lastTapTime;
    final PointF point = new PointF();

    public DoubleTapHandler(TouchController controller) {
        this.controller = controller;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getEventTime();
                twoFingers = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only exactly two fingers count; a third finger going down clears the flag.
                twoFingers = event.getPointerCount() == 2;
                // Midpoint of the first two pointers in screen coordinates: (100,200) and
                // (300,400) give (200,300).
                point.set((event.getRawX(0) + event.getRawX(1)) / 2, (event.getRawY(0) + event.getRawY(1)) / 2);
                break;
            case MotionEvent.ACTION_UP:
                long now = event.getEventTime();
                // A one-finger tap, or one held past the long-press timeout, breaks any double tap
                // in progress.
                if (!twoFingers || now - downTime > ViewConfiguration.getLongPressTimeout()) {
                    lastTapTime = 0;
                } else if (lastTapTime != 0 && downTime - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    lastTapTime = 0;
                    // The point is copied because later touches overwrite the shared one before
                    // the post runs.
                    controller.launcher.workspace.post(new DispatchRunnable(this, 19, new PointF(point.x, point.y)));
                } else {
                    lastTapTime = now;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture starts the count over.
                lastTapTime = 0;
                break;
        }
    }
}
