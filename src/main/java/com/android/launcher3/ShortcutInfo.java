package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/** An app or a shortcut on the desktop, in the dock or in a folder. */
public class ShortcutInfo extends ItemInfo {
    /** Status flags: the app is still being installed (1 restored, 2 auto-installed). */
    public static final int FLAG_RESTORED_ICON = 1;
    /**
     * Bits of status, tested by hasFlag, so hasFlag(3) holds when either one is set.
     */
    public static final int FLAG_AUTOINSTALL_ICON = 2;

    public Intent intent;
    public String componentName;
    public Bitmap iconBitmap;
    public int status;
    /** A deep shortcut's: its icon's main colour, and its place in its app's popup. */
    public int iconColor;
    public int rank;

    public ShortcutInfo() {
    }

    /** A deep shortcut of an app (item type 6). */
    public ShortcutInfo(ShortcutCandidate shortcut, Context context) {
        // iconBitmap, iconColor and rank keep their defaults in this constructor.
        itemType = 6;
        intent = shortcut.makeIntent();
        user = shortcut.shortcutId.getUserHandle();
        CharSequence label = shortcut.shortcutId.getShortLabel();
        // A null short label becomes an empty title, so title is not null from here on.
        title = label == null ? "" : label;
    }

    @Override
    public void onAddToDatabase(DeepLinkRequestBuilder writer) {
        super.onAddToDatabase(writer);
        writer.putIntent(intent);
        writer.putInteger(ColumnNames.RESTORED, status);
        // While iconBitmap is null, no icon or profile is written.
        if (iconBitmap != null) writer.setIconAndProfile(iconBitmap, user);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    /** The component it opens: the stored name, else its intent's. */
    public ComponentName getComponentName() {
        // A stored name that cannot be parsed gives null, and then the intent's target is used.
        ComponentName stored = componentName == null ? null : ComponentName.unflattenFromString(componentName);
        return stored != null ? stored : getTargetComponent();
    }

    public boolean hasFlag(int flags) {
        // True when any of the given bits is set, not only when all of them are.
        return (status & flags) != 0;
    }
}
