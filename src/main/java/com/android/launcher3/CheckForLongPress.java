package com.android.launcher3;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class CheckForLongPress implements Runnable {
   public final int action;
   public final bhppwr7S3ch0CyRjY5t0jn80l1 owner;

   public CheckForLongPress(bhppwr7S3ch0CyRjY5t0jn80l1 owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void run() {
      bhppwr7S3ch0CyRjY5t0jn80l1 owner = this.owner;
      // Action 0 only claims the touch stream; any other action runs the long-press check.
      switch (this.action) {
         case 0:
            // Keeps the parent from stealing the touch stream.
            ViewParent parent = owner.fWujivYHL6WMCubSPjAncd.getParent();
            // A detached view has no parent, so the request is skipped.
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
            }

            return;
         default:
            owner.v5SgEePR13uDoFfYPLRzC();
            View view = owner.fWujivYHL6WMCubSPjAncd;
            // Only an enabled view that is not itself long-clickable is taken over, and only when
            // the owner check passes.
            if (view.isEnabled() && !view.isLongClickable() && owner.d56KHxI0n3eW0QNKUwDY()) {
               // A view detached before the check ran has no parent to ask, as in action 0.
               ViewParent viewParent = view.getParent();
               if (viewParent != null) {
                  viewParent.requestDisallowInterceptTouchEvent(true);
               }
               long now = SystemClock.uptimeMillis();
               // Action 3 is ACTION_CANCEL, which drops the view's own touch handling.
               MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
               view.onTouchEvent(cancelEvent);
               // The obtained event comes from a pool and must be recycled after use.
               cancelEvent.recycle();
               // Marks that the long press was consumed, so later touch handling can see it.
               owner.CW36dkzrmEATTjvpXcmCEug47Up = true;
            }

            return;
      }
   }
}
