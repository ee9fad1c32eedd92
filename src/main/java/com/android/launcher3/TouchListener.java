package com.android.launcher3;

/** Follows a touch: its moves, its release, or its cancellation. */
public interface TouchListener {
    void onTouch(float x, float y);

    void onRelease(float x, float y);

    /**
     * Ends the touch without a release, so no point is given.
     */
    void cancel();
}
