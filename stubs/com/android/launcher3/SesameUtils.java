// Stand-in for the Sesame search app's client library, which no registry serves: its log and the
// relay, which opens a platform shortcut that Sesame names for the launcher.
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.util.Log;

public final class SesameUtils {
    static final String TAG = "SesameBridge";

    public static void logError(Throwable e) {
        Log.e(TAG, "Sesame bridge failure", e);
    }

    public static void logWarning(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    /** Starts the platform shortcut that a relay intent names (extras "packageName" and "shortcutId"). */
    public static boolean handleRelayIntent(Context context, Intent intent) {
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        launcherApps.startShortcut(intent.getStringExtra("packageName"), intent.getStringExtra("shortcutId"),
                null, null, Process.myUserHandle());
        return true;
    }
}
