package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.android.launcher3.folder.Folder;

/** How a folder opens out of its icon, and closes back into it. */
public abstract class FolderTransition {
    /**
     * The animation between the folder's icon ({@code folderIconRect}) and the folder's own bounds
     * ({@code folderRect}), both on the drag layer; {@code consumedExtent} is the folder's alpha
     * at the icon's end.
     */
    public abstract ValueAnimator createAnimator(Folder folder, Rect folderIconRect, Rect folderRect,
            float consumedExtent, boolean isOpening);
}
