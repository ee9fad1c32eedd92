package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import java.util.HashMap;

/** The icons the launcher has made, kept for each user: the default icon of that user's apps. */
public class AppDataCache {
    /**
     * One entry per user, made on the first ask.
     */
    final HashMap<UserHandle, IconEntry> iconCaches = new HashMap<>();
    public final Context context;
    /** Where the chosen icon pack's icons come from. */
    final IconPackModel iconPacks;

    public AppDataCache(Context context) {
        this.context = context;
        iconPacks = new IconPackModel(context);
    }

    /** Fills an app's icon, as the launcher draws it. */
    public void update(AppInfo info, boolean lowRes) {
        // An icon already set is kept and not loaded again.
        if (info.iconBitmap != null) return;
        info.iconBitmap = iconOf(info.componentName);
    }

    /** An app's icon, as the launcher draws it: the chosen icon pack's, else the app's own. */
    public Bitmap iconOf(ComponentName component) {
        return toBitmap(context, loadIcon(component));
    }

    /** An item's app's icon at full size: the chosen icon pack's, else the app's own. */
    public Drawable loadIcon(ItemInfo item) {
        return loadIcon(item.getTargetComponent());
    }

    Drawable loadIcon(ComponentName component) {
        // The pack's icon comes first; null means the pack has none for this component.
        Drawable icon = iconPacks.getIcon(component);
        try {
            // A component that is not installed throws here and gets the platform's default icon.
            if (icon == null) icon = context.getPackageManager().getActivityIcon(component);
        } catch (PackageManager.NameNotFoundException e) {
            icon = context.getPackageManager().getDefaultActivityIcon();
        }
        return icon;
    }

    /** Fills the title and icon of a shortcut that names only its component. */
    public void update(ShortcutInfo info, boolean lowRes) {
        ComponentName component = info.getComponentName();
        PackageManager packageManager = context.getPackageManager();
        try {
            ActivityInfo activity = packageManager.getActivityInfo(component, 0);
            // A title already set is kept.
            if (info.title == null) info.title = activity.loadLabel(packageManager);
            if (info.iconBitmap == null) info.iconBitmap = iconOf(component);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            if (info.iconBitmap == null) info.iconBitmap = toBitmap(context, packageManager.getDefaultActivityIcon());
        }
        // A launch intent is made only when missing and a component is known.
        if (info.intent == null && component != null) info.intent = AppInfo.makeLaunchIntent(component);
    }

    /** Draws an icon at the device profile's icon size, shrunk so that its shadow fits below it. */
    static Bitmap toBitmap(Context context, Drawable drawable) {
        int size = IconSizeProvider.get(context).iconBitmapSize;
        // With scale 0.9 and size 192, the inset is round(192 × 0.1 / 2) = 10, so the icon fills
        // 10 to 182.
        int inset = Math.round(size * (1 - ShadowRenderer.computeScale(new RectF())) / 2);
        Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(inset, inset, size - inset, size - inset);
        drawable.draw(new Canvas(icon));
        // A second bitmap, because the shadow renderer draws the icon with its shadow into it.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new ShadowRenderer(context).drawShadow(icon, new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Synchronized so callers on other threads never make two entries for one user.
     */
    public synchronized IconEntry getIconCache(UserHandle user) {
        IconEntry entry = iconCaches.get(user);
        if (entry == null) {
            entry = new IconEntry();
            iconCaches.put(user, entry);
        }
        return entry;
    }

    public static final class IconEntry {
        public Bitmap icon;
    }
}
