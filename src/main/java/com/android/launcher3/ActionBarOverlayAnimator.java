package com.android.launcher3;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/** Animates the action bar of the overlay: action 0 slides it back in, any other slides it up out of view. */
public final class ActionBarOverlayAnimator implements Runnable {
  /**
   * Any value other than 0 selects the slide-out branch in run.
   */
  public final int action;
  public final ActionBarOverlayLayout overlay;

  public ActionBarOverlayAnimator(ActionBarOverlayLayout overlay, int action) {
    this.action = action;
    this.overlay = overlay;
  }

  @Override
  public final void run() {
    // Both branches halt the running animation first, then keep the new animator in
    // mCurrentActionBarTopAnimator with the same listener.
    switch (action) {
      case 0:
        overlay.haltActionBarHideOffsetAnimations();
        overlay.mCurrentActionBarTopAnimator =
            overlay
                .mActionBarTop
                .animate()
                .translationY(0.0F)
                .setListener(overlay.mTopAnimatorListener);
        return;
      default:
        overlay.haltActionBarHideOffsetAnimations();
        overlay.mCurrentActionBarTopAnimator =
            overlay
                .mActionBarTop
                .animate()
                .translationY(-overlay.mActionBarTop.getHeight())
                .setListener(overlay.mTopAnimatorListener);
        return;
    }
  }
}
