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
    int action = this.action;
    ActionBarOverlayLayout overlay = this.overlay;
    // Both branches call tf1S1ZRW42ZfiRKJP5PJB first, then keep the new animator in
    // bOQZ943YT2BVEMEHo9M with the same listener.
    switch (action) {
      case 0:
        overlay.tf1S1ZRW42ZfiRKJP5PJB();
        overlay.bOQZ943YT2BVEMEHo9M =
            overlay
                .fWujivYHL6WMCubSPjAncd
                .animate()
                .translationY(0.0F)
                .setListener(overlay.zKTLAYmd6kK8Ogc3s4);
        return;
      default:
        overlay.tf1S1ZRW42ZfiRKJP5PJB();
        overlay.bOQZ943YT2BVEMEHo9M =
            overlay
                .fWujivYHL6WMCubSPjAncd
                .animate()
                .translationY(-overlay.fWujivYHL6WMCubSPjAncd.getHeight())
                .setListener(overlay.zKTLAYmd6kK8Ogc3s4);
        return;
    }
  }
}
