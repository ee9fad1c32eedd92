package com.android.launcher3;

import android.net.Uri;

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
}
