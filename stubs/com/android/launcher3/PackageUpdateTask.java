// Stand-in for the Sesame search app's client library, which no registry serves: tells Sesame in
// the background that a package changed (null: all of them).
package com.android.launcher3;

import android.content.Context;
import android.os.AsyncTask;

public final class PackageUpdateTask extends AsyncTask<Void, Void, Void> {
    final String packageName;

    public PackageUpdateTask(Context context, String packageName) {
        this.packageName = packageName;
    }

    @Override
    protected Void doInBackground(Void... unused) {
        try {
            SesameConnection bridge = SesameBridge.bridge;
            if (bridge != null) ((SesameConnectionProxy) bridge).updatePackage(packageName);
        } catch (Throwable e) {
            SesameUtils.logError(e);
        }
        return null;
    }
}
