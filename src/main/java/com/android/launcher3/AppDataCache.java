package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import java.util.HashMap;

/** The icons the launcher has made, kept for each user: the default icon of that user's apps. */
public class AppDataCache {
    final HashMap<UserHandle, IconEntry> iconCaches = new HashMap<>();
    public final Context context;

    public AppDataCache(Context context) {
        this.context = context;
    }

    /** Fills an app's icon, as the launcher draws it. */
    public void update(AppInfo info, boolean lowRes) {
        if (info.iconBitmap != null) return;
        try {
            info.iconBitmap = toBitmap(context, context.getPackageManager().getActivityIcon(info.componentName));
        } catch (PackageManager.NameNotFoundException e) {
            info.iconBitmap = toBitmap(context, context.getPackageManager().getDefaultActivityIcon());
        }
    }

    /** Fills the title and icon of a shortcut that names only its component. */
    public void update(ShortcutInfo info, boolean lowRes) {
        ComponentName component = info.getComponentName();
        PackageManager packageManager = context.getPackageManager();
        try {
            ActivityInfo activity = packageManager.getActivityInfo(component, 0);
            if (info.title == null) info.title = activity.loadLabel(packageManager);
            if (info.iconBitmap == null) info.iconBitmap = toBitmap(context, activity.loadIcon(packageManager));
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            if (info.iconBitmap == null) info.iconBitmap = toBitmap(context, packageManager.getDefaultActivityIcon());
        }
        if (info.intent == null && component != null) info.intent = AppInfo.makeLaunchIntent(component);
    }

    /** Draws an icon at the launcher's icon size, 48dp. */
    static Bitmap toBitmap(Context context, Drawable drawable) {
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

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
