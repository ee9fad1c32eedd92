/*
 * Subclasses supply only a scale computed from the icon rectangle. createAnimator bundles that
 * scale with the consumed extent and both rectangles into a FolderBoundsAnimator, which builds the
 * opening or closing animator.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.android.launcher3.folder.Folder;

public abstract class FolderAnimatorFactory extends FolderTransition {

    public abstract float computeScale(Rect folderInnerBounds);

    @Override
    public final ValueAnimator createAnimator(Folder folder, Rect folderIconRect,
            Rect folderRect, float consumedExtent, boolean isOpening) {
        float scale = computeScale(folderIconRect);
        FolderBoundsAnimator animator = new FolderBoundsAnimator(scale, consumedExtent,
                folderIconRect, folderRect);
        return animator.build(folder, isOpening);
    }
}
