/*
 * Fixed AnimationSpec values: duration 400, delay 300, threshold 16 and the shared default
 * interval from AnimationTimings. onStart does nothing, so the spec holds no state and every
 * instance behaves the same.
 */
package com.android.launcher3;

public final class DefaultAnimationSpec implements AnimationSpec {
    @Override // com.android.launcher3.AnimationSpec
    public final void onStart() {
    }

    @Override // com.android.launcher3.AnimationSpec
    public final long getDuration() {
        return 400L;
    }

    @Override // com.android.launcher3.AnimationSpec
    public final float getThreshold() {
        return 16.0f;
    }

    @Override // com.android.launcher3.AnimationSpec
    public final long getInterval() {
        return AnimationTimings.DEFAULT_INTERVAL;
    }

    @Override // com.android.launcher3.AnimationSpec
    public final long getDelay() {
        return 300L;
    }
}
