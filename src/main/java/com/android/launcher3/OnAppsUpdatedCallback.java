package com.android.launcher3;

/**
 * A callback that a scheduler posts, chosen by kind. Only {@link DelayedRunnable} makes one
 * (kind 25), and the first commit's files hold no body for any kind, so running it does nothing.
 */
public final class OnAppsUpdatedCallback implements Runnable {
    public final int kind;
    public final Object target;

    public OnAppsUpdatedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
