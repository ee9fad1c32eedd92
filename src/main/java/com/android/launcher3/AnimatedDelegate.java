package com.android.launcher3;

/** A touch delegate that moves its view with the touch, by an offset. */
public class AnimatedDelegate extends SimpleDelegate {
    public float offsetX;
    public float offsetY;

    public AnimatedDelegate(int kind, Object target) {
        // Kind and target go to SimpleDelegate unchanged; both offsets start at 0.
        super(kind, target);
    }
}
