/*
 * Holds one request to add an item to the launcher. Each of the four public constructors fills one
 * source (an activity, a deep shortcut, a bound widget id or a legacy add intent) and passes
 * through the package constructor. toItem later turns the request into the launcher's item: deep
 * shortcuts and widgets take their own paths, the rest become a ShortcutInfo, and a legacy intent
 * also gets its icon from legacyIcon.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;

/**
 * An item that another app asked the launcher to add, until it is added: an app, a deep
 * shortcut, a widget, or a legacy shortcut given by an INSTALL_SHORTCUT intent ({@code addIntent}).
 */
public final class PendingItem {
    public final Context context;
    public final UserHandle user;
    public final Intent launchIntent;
    public final CharSequence label;
    public final Intent addIntent;
    public final LauncherActivityInfo activityInfo;
    public final DeepShortcutInfo shortcutInfo;
    public final AppWidgetProviderInfo appWidgetInfo;

    public PendingItem(LauncherActivityInfo info, Context context) {
        // The launch intent targets the activity's component, and keeping the activity info makes
        // toItem give the item type 0 and its component name.
        this(context, info.getUser(), AppInfo.makeLaunchIntent(info.getComponentName()), info.getLabel(), null, info, null, null);
    }

    public PendingItem(DeepShortcutInfo info, Context context) {
        this(context, info.shortcutId.getUserHandle(), info.makeIntent(), info.shortcutId.getShortLabel(), null, null, info, null);
    }

    public PendingItem(Context context, int appWidgetId, AppWidgetProviderInfo info) {
        // The widget id travels as an extra on the launch intent, which is where toItem reads it
        // back.
        this(context, info.getProfile(), new Intent().setComponent(info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId), info.label, null, null, null, info);
    }

    public PendingItem(Intent addIntent, UserHandle user, Context context) {
        // The launch intent and the name come from the add intent's extras and are null if it
        // lacks them; the add intent itself is kept for its icon.
        this(context, user, addIntent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT),
                addIntent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME), addIntent, null, null, null);
    }

    PendingItem(Context context, UserHandle user, Intent launchIntent, CharSequence label, Intent addIntent,
            LauncherActivityInfo activityInfo, DeepShortcutInfo shortcutInfo, AppWidgetProviderInfo appWidgetInfo) {
        this.context = context;
        // A null user falls back to the user of this process.
        this.user = user == null ? Process.myUserHandle() : user;
        this.launchIntent = launchIntent;
        this.label = label;
        this.addIntent = addIntent;
        this.activityInfo = activityInfo;
        this.shortcutInfo = shortcutInfo;
        this.appWidgetInfo = appWidgetInfo;
    }

    /** The launcher's item for it, not yet placed. */
    public ItemInfo toItem() {
        // Checked before the widget and the other fields, so a deep shortcut wins whenever it is
        // set.
        if (shortcutInfo != null) return new ShortcutInfo(shortcutInfo, context);
        if (appWidgetInfo != null) {
            LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo();
            widget.itemType = 4;
            // An id missing from the intent yields 0.
            widget.appWidgetId = launchIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            widget.providerName = appWidgetInfo.provider;
            widget.user = user;
            return widget;
        }
        ShortcutInfo shortcut = new ShortcutInfo();
        // 0 when built from an activity, 1 otherwise.
        shortcut.itemType = activityInfo != null ? 0 : 1;
        // A missing label, as from an add intent without a name, becomes an empty title.
        shortcut.title = label == null ? "" : label;
        shortcut.intent = launchIntent;
        shortcut.user = user;
        if (activityInfo != null) shortcut.componentName = activityInfo.getComponentName().flattenToString();
        if (addIntent != null) shortcut.iconBitmap = legacyIcon();
        return shortcut;
    }

    /** A legacy shortcut's icon: its bitmap, else its resource drawn at the icon size, else none. */
    Bitmap legacyIcon() {
        Bitmap bitmap = addIntent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
        Intent.ShortcutIconResource resource = addIntent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        // A bitmap extra takes precedence over a resource; with neither extra this returns null.
        if (bitmap != null || resource == null) return bitmap;
        try {
            Resources resources = context.getPackageManager().getResourcesForApplication(resource.packageName);
            // getIdentifier gets no type or package, so resourceName must be a full resource name;
            // an unknown name gives id 0, getDrawable then throws NotFoundException, and the catch
            // below returns null.
            Drawable drawable = resources.getDrawable(resources.getIdentifier(resource.resourceName, null, null), null);
            // 48 dp in pixels, truncated: at density 2.75 this gives 132.
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, size, size);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            return null;
        }
    }
}
