package com.android.launcher3;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The gestures on the workspace's empty parts: a double tap, and a double tap of two fingers,
 * each runs the action that settings give it ({@code pref_double_tap_action},
 * {@code pref_two_finger_double_tap_action}).
 */
public class TouchController implements View.OnTouchListener {
    public final Launcher launcher;
    final GestureDetector doubleTaps;
    final DoubleTapHandler twoFingerDoubleTaps;

    public TouchController(Launcher launcher) {
        this.launcher = launcher;
        doubleTaps = new GestureDetector(launcher, new TouchHandler(this));
        twoFingerDoubleTaps = new DoubleTapHandler(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The two-finger handler sees every event first and its result is ignored. Only the
        // single-finger detector decides whether the touch was handled.
        twoFingerDoubleTaps.onTouchEvent(event);
        return doubleTaps.onTouchEvent(event);
    }
}
