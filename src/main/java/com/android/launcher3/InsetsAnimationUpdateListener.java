/*
 * On each animator frame, builds insets between a start and an end state and hands them to
 * AnimationHelper, with this animation as the only target. Only the kinds flagged in
 * directionFlags change; the others keep their start insets.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final InsetsAnimation animation;
   public final InsetsState startState;
   public final InsetsState endState;
   public final int directionFlags;
   public final View view;

   public InsetsAnimationUpdateListener(InsetsAnimation animation, InsetsState startState, InsetsState endState, int directionFlags, View view) {
      this.animation = animation;
      this.startState = startState;
      this.endState = endState;
      this.directionFlags = directionFlags;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The raw fraction is stored first so that getProgress returns it through the interpolator;
      // with no interpolator it comes back unchanged.
      float t = animator.getAnimatedFraction();
      InsetsAnimationProgress progress = this.animation.progress;
      progress.setProgress(t);
      t = progress.getProgress();
      InsetsStateBuilder builder = new InsetsStateBuilder(this.startState);

      int d;
      InsetSides sides;
      // d steps through the nine kind bits from 1 to 256, and each one overwrites the builder's
      // copy of that kind from the start state.
      for(d = 1; d <= 256; d <<= 1) {
         // Unflagged keys keep the start insets unchanged.
         if ((this.directionFlags & d) == 0) {
            sides = this.startState.sidesByType.get(d);
         } else {
            InsetSides from = this.startState.sidesByType.get(d);
            InsetSides to = this.endState.sidesByType.get(d);
            // The offset shrinks to zero as t reaches 1: from.left 10, to.left 0 and t 0.25 give 7.5,
            // rounded to 8. Adding 0.5 then truncating turns -2.3 into -1.
            float newX = (float)(from.left - to.left) * (1.0F - t);
            float newY = (float)(from.top - to.top) * (1.0F - t);
            float newW = (float)(from.right - to.right) * (1.0F - t);
            float newH = (float)(from.bottom - to.bottom) * (1.0F - t);
            // inset subtracts each offset from the from sides and keeps the result at 0 or more:
            // with from.left 10, to.left 0 and t 0.25, the left side is 10 - 8 = 2.
            sides = InsetsState.inset(from, (int)(newX + 0.5), (int)(newY + 0.5), (int)(newW + 0.5), (int)(newH + 0.5));
         }

         builder.sidesByType.put(d, sides);
      }

      InsetsState newState = builder.build();
      List targets = Collections.singletonList(this.animation);
      AnimationHelper.animateToState(this.view, newState, targets);
   }
}
