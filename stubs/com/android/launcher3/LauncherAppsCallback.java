// Stand-in for the Sesame search app's client library, which no registry serves: it tells Sesame
// about each package that is added, changed or removed, so that Sesame's shortcuts follow.
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

public final class LauncherAppsCallback extends LauncherApps.Callback {
    final Context context;

    public LauncherAppsCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        SesameBridge.updatePackageAsync(context, packageName);
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        SesameBridge.updatePackageAsync(context, packageName);
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        SesameBridge.updatePackageAsync(context, packageName);
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        for (String packageName : packageNames) SesameBridge.updatePackageAsync(context, packageName);
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        for (String packageName : packageNames) SesameBridge.updatePackageAsync(context, packageName);
    }
}
