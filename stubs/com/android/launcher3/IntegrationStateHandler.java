// Stand-in for the Sesame search app's client library, which no registry serves: the integration's
// stored state, in the preferences file "sesame_lib_prefs".
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public final class IntegrationStateHandler {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static SharedPreferences load(Context context) {
        if (prefs == null) prefs = context.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
        return prefs;
    }

    /** Sesame is installed, and the stored state does not say that the integration is off. */
    public static boolean isIntegrationInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("ninja.sesame.app.edge", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return load(context).getBoolean("isIntegrationEnabled", true);
    }

    public static void storeEnabled(Context context, boolean enabled) {
        load(context).edit().putBoolean("isIntegrationEnabled", enabled).commit();
    }
}
