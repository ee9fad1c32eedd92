// Stand-in for the Play-services helper that answers questions about the app's package.
package com.android.launcher3;

import android.content.Context;

public final class PackageInfoHelper {
    public final Context context;

    PackageInfoHelper(Context context) {
        this.context = context;
    }

    public static PackageInfoHelper forContext(Context context) {
        return new PackageInfoHelper(context);
    }

    public boolean isInstantApp() {
        return AndroidApiHelper.isInstantApp(context.getPackageManager());
    }
}
