package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.android.launcher3.folder.Folder;

/**
 * Moves a folder between its icon's corner and its own, scaled from {@code scale} to 1 and
 * faded from {@code startAlpha} to 1 on the way out of the icon; closing runs the way back.
 */
public final class FolderBoundsAnimator {
    public final float scale;
    public final float startAlpha;
    public final Rect iconRect;
    public final Rect folderRect;

    public FolderBoundsAnimator(float scale, float startAlpha, Rect iconRect, Rect folderRect) {
        this.scale = scale;
        this.startAlpha = startAlpha;
        this.iconRect = iconRect;
        this.folderRect = folderRect;
    }

    public ValueAnimator build(Folder folder, boolean isOpening) {
        // Closing runs progress from 1 to 0, retracing the opening.
        ValueAnimator animator = isOpening ? ValueAnimator.ofFloat(0.0f, 1.0f) : ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setDuration(200);
        // A top-left pivot keeps the scaled folder's corner on the translated position.
        folder.setPivotX(0.0f);
        folder.setPivotY(0.0f);
        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            // For example, scale 0.5 at progress 0.5 gives 0.75.
            float folderScale = scale + (1.0f - scale) * progress;
            folder.setScaleX(folderScale);
            folder.setScaleY(folderScale);
            // At progress 0 the folder's corner sits on the icon's corner. At 1 the offset is
            // gone.
            folder.setTranslationX((iconRect.left - folderRect.left) * (1.0f - progress));
            folder.setTranslationY((iconRect.top - folderRect.top) * (1.0f - progress));
            folder.setAlpha(startAlpha + (1.0f - startAlpha) * progress);
        });
        return animator;
    }
}
