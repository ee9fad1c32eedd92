package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

/**
 * An item of the launcher, as kept in its database: where it stands (a page of the desktop, the
 * dock or a folder, and its cells) and what it is (itemType: 0 an app, 1 a shortcut, 2 a folder,
 * 4 a widget, 6 an app's deep shortcut).
 */
public class ItemInfo {
    public static final int CONTAINER_DESKTOP = -100;
    public static final int CONTAINER_HOTSEAT = -101;

    /**
     * An id of -1 means the item has no row id yet.
     */
    public long id = -1;
    public int itemType;
    public long container = CONTAINER_DESKTOP;
    public int screenId;
    public int cellX;
    public int cellY;
    /**
     * An item always covers at least one cell each way.
     */
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
    public UserHandle user = Process.myUserHandle();

    /** Puts this item's row of the database into {@code writer}. */
    public void onAddToDatabase(DeepLinkRequestBuilder writer) {
        // Every column is written, the id included, so an item that has no id yet writes -1.
        writer.putLong(ColumnNames.ID, id);
        writer.putInteger(ColumnNames.ITEM_TYPE, itemType);
        writer.putLong(ColumnNames.CONTAINER, container);
        writer.putInteger(ColumnNames.SCREEN, screenId);
        writer.putInteger(ColumnNames.CELL_X, cellX);
        writer.putInteger(ColumnNames.CELL_Y, cellY);
        writer.putInteger(ColumnNames.SPAN_X, spanX);
        writer.putInteger(ColumnNames.SPAN_Y, spanY);
        writer.putTitle(title);
        writer.putProfileId(user);
    }

    /**
     * Null here, so getTargetComponent and getCallback give null unless a subclass returns an
     * intent.
     */
    public Intent getIntent() {
        return null;
    }

    /** What the item's popup reports on, once loaded: the component that it opens, if any. */
    public ComponentName getCallback() {
        return getTargetComponent();
    }

    public ComponentName getTargetComponent() {
        Intent intent = getIntent();
        // A null intent, or an intent with no component, gives null.
        return intent == null ? null : intent.getComponent();
    }
}
