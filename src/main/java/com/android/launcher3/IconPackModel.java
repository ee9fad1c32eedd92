package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The installed icon packs, and the icons of the chosen one. A pack is an app that answers an
 * icon-pack theme action; its {@code appfilter} XML resource maps components to its drawables.
 */
public final class IconPackModel {
    public final Context context;
    /**
     * Keyed by package name, so a package that answers more than once keeps only its last entry.
     */
    public final HashMap<String, IconPackInfo> iconPacks = new HashMap<>();
    /** The pack whose mapping is loaded ("" for none), its resources, and its mapping. */
    String iconPack;
    Resources resources;
    final HashMap<String, String> appFilter = new HashMap<>();

    public IconPackModel(Context context) {
        this.context = context;
    }

    /** Finds the installed icon packs again. */
    public void reload() {
        // Cleared first so that packs no longer installed drop out.
        iconPacks.clear();
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : (ArrayList<ResolveInfo>) ContextUtils.getActivitiesForReceiverActions(context)) {
            String packageName = info.activityInfo.packageName;
            iconPacks.put(packageName, new IconPackInfo(packageName, info.loadLabel(pm)));
        }
    }

    /** Applies a pack ("" for the apps' own icons) to every app before it returns; the flag is not read. */
    public void selectPackage(String packageName, boolean flag) {
        // The loader runs at once on this thread with no arguments.
        new LauncherAppsLoader(context, packageName, null, this).invoke(null, null);
    }

    /** Loads a pack's mapping; with save, it becomes the chosen pack. */
    public void setIconPack(String packageName, boolean save) {
        // Saved before loading, so the choice holds even when the pack fails to load.
        if (save) IconPackSettings.getInstance().prefs.edit().putString("pref_icon_pack", packageName).apply();
        // Set before loading, so getIcon does not retry a failed pack until the chosen pack
        // changes.
        iconPack = packageName;
        // Cleared first, so a failed or empty load leaves no mapping from the previous pack.
        appFilter.clear();
        if (packageName.isEmpty()) return;
        try {
            resources = context.getPackageManager().getResourcesForApplication(packageName);
            XmlResourceParser parser = resources.getXml(resources.getIdentifier("appfilter", "xml", packageName));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    // A component listed twice keeps its last drawable. A missing attribute is
                    // stored as null.
                    appFilter.put(parser.getAttributeValue(null, "component"), parser.getAttributeValue(null, "drawable"));
                }
            }
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException | XmlPullParserException | IOException e) {
            // A pack that is gone or has no mapping gives no icons
        }
    }

    /** The chosen pack's icon for an app, or null where the pack doesn't map it. */
    public Drawable getIcon(ComponentName component) {
        String chosen = IconPackSettings.getInstance().getCurrentIconPack();
        // The mapping is reloaded only when the saved choice differs from the loaded pack.
        if (!chosen.equals(iconPack)) setIconPack(chosen, false);
        String name = appFilter.get(component.toString());
        // With no mapping the id is 0 and resources is not touched. An unknown drawable name also
        // gives 0.
        int id = name == null ? 0 : resources.getIdentifier(name, "drawable", iconPack);
        return id == 0 ? null : resources.getDrawable(id, null);
    }

    /** Makes an app's icon again on the launcher's items and in its drawer; refreshWorkspace shows them. */
    public void updateIcon(ComponentName component) {
        // One bitmap is shared by every matching item and drawer app.
        Bitmap icon = AppServices.forContext(context).appDataCache.iconOf(component);
        Launcher launcher = Launcher.getLauncher(context);
        // Copied first so that adding folder contents does not change the map while it is being
        // iterated.
        ArrayList<ItemInfo> items = new ArrayList<>(launcher.model.itemsIdMap.values());
        for (ItemInfo item : launcher.model.itemsIdMap.values()) {
            // Folder contents are added so that apps inside folders also get the new icon.
            if (item instanceof FolderInfo) items.addAll(((FolderInfo) item).contents);
        }
        for (ItemInfo item : items) {
            if (item instanceof ShortcutInfo && component.equals(((ShortcutInfo) item).getComponentName())) {
                ((ShortcutInfo) item).iconBitmap = icon;
            }
        }
        for (AppInfo app : launcher.appsView.appInfoCache.appInfoMap.values()) {
            if (component.equals(app.componentName)) app.iconBitmap = icon;
        }
    }
}
