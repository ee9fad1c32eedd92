/*
 * Holds the content provider's authority, the favorites table's name, its content URI and the
 * names of its columns as string constants.
 */
package com.android.launcher3;

import android.net.Uri;

/** The launcher's items table, as its content provider ({@link LauncherProvider}) serves it. */
public final class ColumnNames {
    public static final String AUTHORITY = "projekt.launcher.settings";
    public static final String TABLE_NAME = "favorites";
    /**
     * The URI is built from the authority and the table name, so a change to either one changes
     * the URI.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);
    /**
     * This is the same Uri object as CONTENT_URI, under a second name.
     */
    public static final Uri uri = CONTENT_URI;

    public static final String ID = "_id";
    public static final String TITLE = "title";
    public static final String INTENT = "intent";
    public static final String CONTAINER = "container";
    public static final String SCREEN = "screen";
    public static final String CELL_X = "cellX";
    public static final String CELL_Y = "cellY";
    public static final String SPAN_X = "spanX";
    public static final String SPAN_Y = "spanY";
    public static final String ITEM_TYPE = "itemType";
    public static final String APPWIDGET_ID = "appWidgetId";
    public static final String APPWIDGET_PROVIDER = "appWidgetProvider";
    public static final String ICON = "icon";
    public static final String PROFILE_ID = "profileId";
    public static final String RESTORED = "restored";
}
