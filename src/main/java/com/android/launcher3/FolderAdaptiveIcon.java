package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.folder.FolderIcon;

/** A folder's icon as an adaptive icon, so that a dragged folder's picture springs like an app's. */
public final class FolderAdaptiveIcon extends AdaptiveIconDrawable {
    final Drawable badge;

    FolderAdaptiveIcon(Drawable background, Drawable foreground, Drawable badge) {
        super(background, foreground);
        this.badge = badge;
    }

    public Drawable getBadge() {
        return badge;
    }

    /**
     * The icon of the folder {@code folderId}: its picture as it stands on a page or in the dock,
     * at {@code size} (the drag view's) and grown by the adaptive icon's extra insets, over no
     * background; null where no such folder is shown.
     */
    public static FolderAdaptiveIcon createFolderIcon(Launcher launcher, long folderId, Point size) {
        // The dock is searched first, then the pages in order, and the first match wins.
        View icon = findFolderIcon(launcher.hotseat, folderId);
        for (int i = 0; icon == null && i < launcher.workspace.getChildCount(); i++) {
            icon = findFolderIcon(launcher.workspace.getPage(i), folderId);
        }
        // An icon that is not laid out has nothing to draw, so null is returned.
        if (icon == null || icon.getWidth() == 0 || icon.getHeight() == 0) return null;
        // Grows both sides by the extra inset. At 0.25, a size of 100 pixels gives a 150-pixel
        // bitmap.
        float grow = 1 + 2 * getExtraInsetFraction();
        Bitmap preview = Bitmap.createBitmap((int) (size.x * grow), (int) (size.y * grow), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        // Centres the icon in the bitmap. Any part of an icon larger than the bitmap is cut off.
        canvas.translate((preview.getWidth() - icon.getWidth()) / 2f, (preview.getHeight() - icon.getHeight()) / 2f);
        icon.draw(canvas);
        // A transparent background, so only the folder's picture shows.
        return new FolderAdaptiveIcon(new ColorDrawable(0), new BitmapDrawable(launcher.getResources(), preview),
                new PlaceholderDrawable(size.x));
    }

    static View findFolderIcon(ViewGroup layout, long folderId) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // Only direct children are searched. Their tag must be an ItemInfo, or the cast fails.
            if (child instanceof FolderIcon && ((ItemInfo) child.getTag()).id == folderId) return child;
        }
        return null;
    }
}
