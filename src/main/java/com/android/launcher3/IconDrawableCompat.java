package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;

/**
 * An icon of a background and a foreground layer, drawn inside a round mask, for icons that the
 * platform doesn't give as adaptive icons.
 */
public class IconDrawableCompat extends Drawable {
    /** The platform's own mask getter, where an icon shape override has found one; else null. */
    public static Method reflectedMethod;

    public final LayerState layerState;
    /**
     * Rebuilt on each bounds change, so it always matches the current bounds.
     */
    final Path mask = new Path();

    public IconDrawableCompat(Drawable background, Drawable foreground) {
        layerState = new LayerState(new ChildDrawable(background), new ChildDrawable(foreground));
    }

    /** The mask, over the icon's bounds. */
    public Path getIconMask() {
        return mask;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Reset first, since otherwise each change would add another oval to the path.
        mask.reset();
        mask.addOval(new RectF(bounds), Path.Direction.CW);
        for (ChildDrawable child : layerState.children) {
            // Every layer takes the whole bounds. Null layers are skipped here and in every loop
            // below.
            if (child.drawable != null) child.drawable.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The canvas is saved and restored so that the oval clip does not reach whatever the
        // canvas draws next.
        int saveCount = canvas.save();
        canvas.clipPath(mask);
        // The background is drawn first so the foreground lands on top of it.
        for (ChildDrawable child : layerState.children) {
            if (child.drawable != null) child.drawable.draw(canvas);
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        for (ChildDrawable child : layerState.children) {
            if (child.drawable != null) child.drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        for (ChildDrawable child : layerState.children) {
            if (child.drawable != null) child.drawable.setColorFilter(filter);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because everything outside the oval stays clear.
        return PixelFormat.TRANSLUCENT;
    }

    /** The layers: the background first, then the foreground. */
    public static final class LayerState {
        public final ChildDrawable[] children;

        /**
         * Kept in the order given: background, then foreground.
         */
        LayerState(ChildDrawable... children) {
            this.children = children;
        }
    }

    public static final class ChildDrawable {
        public final Drawable drawable;

        ChildDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
