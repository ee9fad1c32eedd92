/*
 * Base for callbacks tied to one container and slot that pass attach and detach events to
 * setAttached; on detach the listener also removes itself from the attachTracker callbacks of the
 * Launcher found through the container's context.
 */
package com.android.launcher3;

import android.view.ViewGroup;

public abstract class ViewAttachListener implements ViewAttachCallback {
   public final ViewGroup container;
   public final int slot;

   public ViewAttachListener(int slot, HostLayout container) {
      this.container = container;
      this.slot = slot;
   }

   public abstract void setAttached(boolean attached);

   @Override
   public final void onViewDetached() {
      this.setAttached(false);
      Launcher.fromContext(this.container.getContext()).attachTracker.callbacks.remove(this);
   }

   @Override
   public final void onViewAttached(AttachToken windowToken, DelegateConfig owner) {
      this.setAttached(true);
   }
}
