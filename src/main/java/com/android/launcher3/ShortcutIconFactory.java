package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Draws the icons of deep shortcuts at the launcher's icon size. One is taken with
 * {@link #getInstance} and given back with {@link #release}, so its canvas is reused.
 */
public final class ShortcutIconFactory {
    /**
     * The factory last given back, or null once taken; getInstance clears it, so the next caller
     * builds a new one.
     */
    static ShortcutIconFactory free;

    final Context context;
    final Canvas canvas = new Canvas();

    ShortcutIconFactory(Context context) {
        this.context = context;
    }

    public static synchronized ShortcutIconFactory getInstance(Context context) {
        ShortcutIconFactory cache = free;
        free = null;
        // Only the application context is kept, so a cached factory holds on to no activity.
        return cache != null ? cache : new ShortcutIconFactory(context.getApplicationContext());
    }

    public void release() {
        synchronized (ShortcutIconFactory.class) {
            free = this;
        }
    }

    /**
     * The shortcut's icon, else {@code fallback}, else its app's; {@code badged} adds the badge of
     * the shortcut's user.
     */
    public IconResult getIcon(ShortcutCandidate shortcut, boolean badged, Drawable fallback) {
        int density = context.getResources().getDisplayMetrics().densityDpi;
        // The shortcut's own icon at the screen's density comes first; if it is null, fallback is
        // tried, then the app's icon, then the default activity icon.
        Drawable icon = context.getSystemService(LauncherApps.class).getShortcutIconDrawable(shortcut.shortcutId, density);
        PackageManager packageManager = context.getPackageManager();
        if (icon == null) icon = fallback;
        if (icon == null) {
            try {
                icon = packageManager.getApplicationIcon(shortcut.shortcutId.getPackage());
            } catch (PackageManager.NameNotFoundException e) {
                icon = packageManager.getDefaultActivityIcon();
            }
        }
        if (badged) icon = packageManager.getUserBadgedIcon(icon, shortcut.shortcutId.getUserHandle());
        // 48 dp in pixels, truncated; at density 2.75 that is a 132-pixel square.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        icon.setBounds(0, 0, size, size);
        icon.draw(canvas);
        // The bitmap is detached, so the reused canvas does not keep this icon after the call.
        canvas.setBitmap(null);
        return new IconResult(bitmap, averageColor(bitmap));
    }

    /** The mean of the icon's opaque pixels, read every 4 pixels. */
    static int averageColor(Bitmap bitmap) {
        // The sums are longs; each channel adds at most 255 per sampled pixel.
        long red = 0, green = 0, blue = 0, count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                int pixel = bitmap.getPixel(x, y);
                // Pixels below alpha 128 of 255 are left out, so transparent edges do not pull the
                // mean down.
                if (Color.alpha(pixel) < 128) continue;
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
            }
        }
        // With no opaque sample the result is white; each channel is the truncated mean, so reds
        // 200 and 101 give 150.
        return count == 0 ? Color.WHITE : Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }
}
