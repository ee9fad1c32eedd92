package com.android.launcher3;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class CellAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final LayoutHolder layoutHolder;
   public final LayoutState startState;
   public final LayoutState endState;
   public final int directionFlags;
   public final View view;

   public CellAnimationUpdateListener(LayoutHolder layoutHolder, LayoutState startState, LayoutState endState, int directionFlags, View view) {
      this.layoutHolder = layoutHolder;
      this.startState = startState;
      this.endState = endState;
      this.directionFlags = directionFlags;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float t = animator.getAnimatedFraction();
      LayoutProgress progress = this.layoutHolder.progress;
      progress.setProgress(t);
      // t is read back from progress rather than taken from the animator.
      t = progress.getProgress();
      PathInterpolator interpolator = AnimationHelper.pathInterpolator;
      LayoutStateBuilder builder = new LayoutStateBuilder(this.startState);

      int d;
      CellInfo cell;
      // Visits the nine keys 1, 2, 4 through 256.
      for(d = 1; d <= 256; d <<= 1) {
         // Unflagged keys keep the start cell unchanged.
         if ((this.directionFlags & d) == 0) {
            cell = this.startState.cells.get(d);
         } else {
            CellInfo from = this.startState.cells.get(d);
            CellInfo to = this.endState.cells.get(d);
            // The offset shrinks to zero as t reaches 1: from.x 10, to.x 0 and t 0.25 give 7.5,
            // rounded to 8. Adding 0.5 then truncating turns -2.3 into -1.
            float newX = (float)(from.x - to.x) * (1.0F - t);
            float newY = (float)(from.y - to.y) * (1.0F - t);
            float newW = (float)(from.width - to.width) * (1.0F - t);
            float newH = (float)(from.height - to.height) * (1.0F - t);
            cell = LayoutState.offsetCell(from, (int)(newX + 0.5), (int)(newY + 0.5), (int)(newW + 0.5), (int)(newH + 0.5));
         }

         ((CellMap)builder.cells).put(d, cell);
      }

      LayoutState newState = builder.build();
      List targets = Collections.singletonList(this.layoutHolder);
      AnimationHelper.animateToState(this.view, newState, targets);
   }
}
