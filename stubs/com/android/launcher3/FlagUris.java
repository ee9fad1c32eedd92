// Stand-in for the flag library's place of a package's flags.
package com.android.launcher3;

import android.net.Uri;

public final class FlagUris {
    public static Uri forPackage(String packageName) {
        return new Uri.Builder().scheme("content").authority(packageName).build();
    }
}
