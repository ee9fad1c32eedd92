package com.android.launcher3;

/**
 * A callback that a scheduler posts, chosen by kind. Only {@link DelayedRunnable} makes one
 * (kind 25), and no kind has a body, so running it does nothing.
 */
public final class PostedCallback implements Runnable {
    public final int kind;
    public final Object target;

    public PostedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
