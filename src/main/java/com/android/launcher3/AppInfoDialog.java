package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

/** Which rows an update of the launcher's database changes: its uri and where clause. */
public class AppInfoDialog {
    public final Uri uri;
    public final String selection;
    public final String[] selectionArgs;

    public AppInfoDialog(Uri uri, String selection, String[] selectionArgs) {
        this.uri = uri;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    /** The app info screen of the item's app, for DeferredClickTask; the update fields stay null. */
    public Context context;

    public AppInfoDialog(Context context) {
        // In this form the update fields are null.
        this(null, null, null);
        this.context = context;
    }

    /** Opens the system's info screen of the item's app, from {@code sourceBounds}, with {@code options}. */
    public void show(ItemInfo info, Rect sourceBounds, Bundle options) {
        // Passes the item's user, so the screen shows that profile's copy of the app.
        context.getSystemService(LauncherApps.class).startAppDetailsActivity(info.getTargetComponent(), info.user, sourceBounds, options);
    }
}
