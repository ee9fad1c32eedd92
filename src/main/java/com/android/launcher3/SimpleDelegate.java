package com.android.launcher3;

import android.view.DragEvent;

/**
 * A touch delegate that passes touches straight to its listener (kind 6), or a state's animation
 * with its interpolator (kind 5).
 */
public class SimpleDelegate extends AbstractTouchDelegate {
    /**
     * None of the overrides here does anything: values read as 0, writes are dropped and events
     * are refused.
     */
    public SimpleDelegate(int kind, Object target) {
        super(kind, target);
    }

    @Override
    public float getFloatValue(Object object) {
        return 0.0f;
    }

    @Override
    public void setFloatValue(Object target, float replacement) {
    }

    @Override
    public float getFloatAt(int index) {
        return 0.0f;
    }

    @Override
    public boolean onDragEvent(DragEvent dragEvent) {
        return false;
    }

    @Override
    public boolean handleUnmatched() {
        return false;
    }
}
