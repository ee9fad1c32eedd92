/*
 * Keeps every profile's launcher activities as AppInfos keyed by component and user, with icons
 * filled from the shared AppDataCache. The constructor loads them, then registers for LauncherApps
 * callbacks. Each package add, change or removal, and each change in availability, clears the map,
 * loads everything again and then calls each listener's rebuild. Map order follows the order in
 * which profiles and activities load.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The installed apps' launcher activities of every profile, as {@link AppInfo}s with their titles
 * and icons. When an app is added, changed or removed, it loads them again and its listeners rebuild.
 */
public class AppInfoCache extends LauncherApps.Callback {
    public final Context context;
    public final LinkedHashMap<String, AppInfo> appInfoMap = new LinkedHashMap<>();
    final ArrayList<Rebuildable> listeners = new ArrayList<>();

    public AppInfoCache(Context context) {
        this.context = context;
        // No listener exists yet, so this first load tells nobody.
        reload();
        context.getSystemService(LauncherApps.class).registerCallback(this);
    }

    /**
     * Joins the flattened component and the user's hash: pkg/.Main under a user whose hash is 10
     * gives "pkg/.Main#10". The same app in two profiles therefore gets two entries.
     */
    static String keyOf(android.content.ComponentName component, UserHandle user) {
        return component.flattenToString() + "#" + user.hashCode();
    }

    public void addListener(Rebuildable listener) {
        listeners.add(listener);
    }

    /**
     * Null when the result's app is not in the map, for instance after a reload dropped it.
     */
    public AppInfo getAppInfo(SearchResult result) {
        return appInfoMap.get(keyOf(result.componentName, result.user));
    }

    /** Loads the apps again and tells the listeners. */
    public void reload() {
        // Clearing first drops apps that are gone; a quiet profile's apps still load, marked
        // disabled.
        appInfoMap.clear();
        UserManagerCompat users = UserManagerCompat.getInstance(context);
        AppDataCache icons = AppServices.forContext(context).appDataCache;
        for (UserHandle user : users.getUserProfiles()) {
            boolean quiet = users.isQuietModeEnabled(user);
            for (LauncherActivityInfo activity : LauncherAppsCompat.getInstance(context).getActivityList(null, user)) {
                AppInfo info = new AppInfo(activity, user, quiet);
                icons.update(info, false);
                appInfoMap.put(keyOf(info.componentName, user), info);
            }
        }
        // A copy is iterated, so a listener that adds listeners during rebuild doesn't cause a
        // ConcurrentModificationException.
        for (Rebuildable listener : new ArrayList<>(listeners)) listener.rebuild();
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        reload();
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        reload();
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        reload();
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        reload();
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        reload();
    }
}
