package com.android.launcher3;

import android.content.Context;

import java.util.List;

/** What a touch delegate reads its state from. */
public interface DataSource {
    boolean isEffectivelyEmpty();

    PrimaryStyle getPrimaryStyle();

    MeasurementWorker getWorker();

    AnimationState getAnimationState();

    MeasurementLog getLog();

    List<ItemState> asList();

    /**
     * The context that the delegate uses to resolve resources and services.
     */
    Context getContext();
}
