package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Makes icon bitmaps; one is obtained for a piece of work and recycled after it. */
public final class IconFactory {
    /** The share of an icon's square that a round icon of the right size covers (the inner 92%). */
    static final float MAX_AREA = (float) (Math.PI / 4 * 0.92f * 0.92f);
    /**
     * Icons are measured on a 64 by 64 sample of 4096 pixels, whatever their real size.
     */
    static final int SAMPLE_SIZE = 64;
    /**
     * Holds at most one spare factory: recycle fills it and obtain empties it.
     */
    static IconFactory pool;

    public final Context context;
    final Normalizer normalizer = new Normalizer();

    IconFactory(Context context) {
        this.context = context;
    }

    public static IconFactory obtain(Context context) {
        synchronized (IconFactory.class) {
            // Taken out under the lock, so two callers never get the same factory.
            IconFactory factory = pool;
            pool = null;
            // A pooled factory made for another application context is dropped, and a new one is
            // made.
            if (factory != null && factory.context == context.getApplicationContext()) return factory;
        }
        return new IconFactory(context.getApplicationContext());
    }

    public void recycle() {
        synchronized (IconFactory.class) {
            pool = this;
        }
    }

    public Normalizer getNormalizer() {
        return normalizer;
    }

    /** A deep shortcut's icon, as the launcher draws icons. */
    public ItemInfoWithIcon createShortcutIcon(ShortcutInfo shortcut, AppDataCache cache) {
        // The icon is requested at the screen's density. When there is none, the default activity
        // icon is used.
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        Drawable icon = context.getSystemService(LauncherApps.class).getShortcutIconDrawable(shortcut, dpi);
        if (icon == null) icon = context.getPackageManager().getDefaultActivityIcon();
        ItemInfoWithIcon info = new ItemInfoWithIcon();
        info.iconBitmap = AppDataCache.toBitmap(cache.context, icon);
        return info;
    }

    /** The icon of a folder that looks like one of its apps: that app's icon. */
    public Bitmap createMaskIcon(Bitmap appIcon, boolean onDesktop, boolean showMaskIcon, boolean forDrag) {
        // Returns an immutable copy, so appIcon itself is never handed out.
        return appIcon.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Finds how much an icon is to shrink so that it looks as big as the others. */
    public static final class Normalizer {
        /**
         * The scale that brings the share of its bounds that {@code drawable} covers down to that
         * of a round icon; 1 for an icon no bigger, or one that draws nothing.
         */
        public float getScale(Drawable drawable, RectF outBounds, Path path, boolean[] outMaskShape) {
            Bitmap sample = Bitmap.createBitmap(SAMPLE_SIZE, SAMPLE_SIZE, Bitmap.Config.ARGB_8888);
            Rect bounds = new Rect(drawable.getBounds());
            // The icon is drawn at sample size and its old bounds are then put back, so the caller
            // sees no change.
            drawable.setBounds(0, 0, SAMPLE_SIZE, SAMPLE_SIZE);
            drawable.draw(new Canvas(sample));
            drawable.setBounds(bounds);
            int covered = 0;
            for (int y = 0; y < SAMPLE_SIZE; y++) {
                for (int x = 0; x < SAMPLE_SIZE; x++) {
                    // A pixel counts as covered when its alpha is above 40 of 255.
                    if ((sample.getPixel(x, y) >>> 24) > 40) covered++;
                }
            }
            float area = covered / (float) (SAMPLE_SIZE * SAMPLE_SIZE);
            // Example: 3500 of 4096 pixels covered give an area of 0.854. MAX_AREA is about 0.665,
            // so the scale is sqrt(0.665 / 0.854), about 0.88. A drawable that draws nothing has
            // area 0 and gets 1.
            return area <= MAX_AREA ? 1.0f : (float) Math.sqrt(MAX_AREA / area);
        }
    }
}
