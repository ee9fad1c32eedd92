package com.android.launcher3;

import android.app.Application;
import android.content.Context;

/** Tells the app's main process, named after its package, from its other processes. */
public final class ProcessChecker {
    public static boolean check(Context context) {
        // Application.getProcessName needs API 28; only the main process has the package's name.
        return context.getPackageName().equals(Application.getProcessName());
    }
}
