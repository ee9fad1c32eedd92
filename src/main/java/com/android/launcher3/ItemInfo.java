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

    public long id = -1;
    public int itemType;
    public long container = CONTAINER_DESKTOP;
    public int screenId;
    public int cellX;
    public int cellY;
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
    public UserHandle user = Process.myUserHandle();

    public Intent getIntent() {
        return null;
    }

    public ComponentName getTargetComponent() {
        Intent intent = getIntent();
        return intent == null ? null : intent.getComponent();
    }
}
