package com.android.launcher3;

/** A dispatcher under a key: it hands its work to its target. */
public final class DispatcherHandle extends CoroutineDispatcher {
    public final int key;
    public final CoroutineDispatcher target;

    public DispatcherHandle(int key, CoroutineDispatcher target) {
        this.key = key;
        this.target = target;
    }

    @Override
    public void dispatch(Runnable block) {
        // Every block is passed on unchanged; where and when it runs is up to the target.
        target.dispatch(block);
    }
}
