/*
 * Waits for a LayoutTransition to finish completely, then removes itself and tells the owning
 * host.
 */
package com.android.launcher3;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionEndListener implements LayoutTransition.TransitionListener {
    public final LayoutTransitionHost owner;

    public TransitionEndListener(LayoutTransitionHost host) {
        this.owner = host;
    }

    @Override
    public final void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
        // endTransition fires for each animated child; only once isRunning is false have all
        // children finished, so the host is notified once and the listener is not called again.
        if (!layoutTransition.isRunning()) {
            layoutTransition.removeTransitionListener(this);
            this.owner.onLayoutTransitionsFinished();
        }
    }

    @Override
    public final void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
    }
}
