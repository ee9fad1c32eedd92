package com.android.launcher3;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class CheckForLongPress implements Runnable {
   public final int action;
   public final ForwardingListener owner;

   public CheckForLongPress(ForwardingListener owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Action 0 only claims the touch stream; any other action runs the long-press check.
      switch (this.action) {
         case 0:
            // Keeps the parent from stealing the touch stream.
            ViewParent parent = owner.src.getParent();
            // A detached view has no parent, so the request is skipped.
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
            }

            return;
         default:
            owner.clearCallbacks();
            View view = owner.src;
            // Only an enabled view that is not itself long-clickable is taken over, and only when
            // forwarding starts.
            if (view.isEnabled() && !view.isLongClickable() && owner.onForwardingStarted()) {
               // A view detached before the check ran has no parent to ask, as in action 0.
               ViewParent viewParent = view.getParent();
               if (viewParent != null) {
                  viewParent.requestDisallowInterceptTouchEvent(true);
               }
               long now = SystemClock.uptimeMillis();
               // ACTION_CANCEL drops the view's own touch handling.
               MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
               view.onTouchEvent(cancelEvent);
               // The obtained event comes from a pool and must be recycled after use.
               cancelEvent.recycle();
               // Marks that the long press was consumed, so later touch handling can see it.
               owner.forwarding = true;
            }

            return;
      }
   }
}
