package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Reads the launcher's items from its database; a folder's shortcuts go into the folder. */
public final class LauncherModel {
    /** Where the model's database work runs, one task after another. */
    public static final Executor MODEL_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Made and started once, on first use, under the class lock.
     */
    static HandlerThread worker;

    /** The looper of the worker thread, for handlers that work off the UI thread. */
    public static synchronized Looper getWorkerLooper() {
        if (worker == null) {
            worker = new HandlerThread("launcher-loader");
            worker.start();
        }
        return worker.getLooper();
    }

    /** The launcher that the items are bound to, while it runs. */
    public WeakReference<ModelCallbacks> callbacks = new WeakReference<>(null);

    public ModelCallbacks getCallbacks() {
        return callbacks.get();
    }

    public static List<ItemInfo> loadItems(Context context) {
        ArrayList<ItemInfo> items = new ArrayList<>();
        HashMap<Long, FolderInfo> folders = new HashMap<>();
        ArrayList<ShortcutInfo> inFolders = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(ColumnNames.CONTENT_URI, null, null, null,
                ColumnNames.CONTAINER + ", " + ColumnNames.SCREEN + ", " + ColumnNames.ID)) {
            // A null cursor yields an empty list.
            while (c != null && c.moveToNext()) {
                int itemType = c.getInt(c.getColumnIndexOrThrow(ColumnNames.ITEM_TYPE));
                ItemInfo item;
                if (itemType == 2) {
                    FolderInfo folder = new FolderInfo();
                    item = folder;
                } else if (itemType == 4) {
                    LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo();
                    widget.appWidgetId = c.getInt(c.getColumnIndexOrThrow(ColumnNames.APPWIDGET_ID));
                    String provider = c.getString(c.getColumnIndexOrThrow(ColumnNames.APPWIDGET_PROVIDER));
                    widget.providerName = provider == null ? null : ComponentName.unflattenFromString(provider);
                    item = widget;
                } else {
                    ShortcutInfo shortcut = new ShortcutInfo();
                    String uri = c.getString(c.getColumnIndexOrThrow(ColumnNames.INTENT));
                    try {
                        shortcut.intent = uri == null ? null : Intent.parseUri(uri, 0);
                    } catch (URISyntaxException e) {
                        // A row whose intent can't be parsed is left out entirely. A NULL intent
                        // is kept, with a null intent.
                        continue;
                    }
                    ComponentName component = shortcut.getTargetComponent();
                    shortcut.componentName = component == null ? null : component.flattenToString();
                    byte[] icon = c.getBlob(c.getColumnIndexOrThrow(ColumnNames.ICON));
                    // An app's icon comes from the same source as the drawer's, which applies the chosen icon pack
                    if (itemType == 0 && component != null) {
                        shortcut.iconBitmap = AppServices.forContext(context).appDataCache.iconOf(component);
                    } else if (icon != null) {
                        shortcut.iconBitmap = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                    }
                    shortcut.status = c.getInt(c.getColumnIndexOrThrow(ColumnNames.RESTORED));
                    item = shortcut;
                }
                item.id = c.getLong(c.getColumnIndexOrThrow(ColumnNames.ID));
                item.itemType = itemType;
                item.title = c.getString(c.getColumnIndexOrThrow(ColumnNames.TITLE));
                item.container = c.getLong(c.getColumnIndexOrThrow(ColumnNames.CONTAINER));
                item.screenId = c.getInt(c.getColumnIndexOrThrow(ColumnNames.SCREEN));
                item.cellX = c.getInt(c.getColumnIndexOrThrow(ColumnNames.CELL_X));
                item.cellY = c.getInt(c.getColumnIndexOrThrow(ColumnNames.CELL_Y));
                // A stored span of 0 is read as 1.
                item.spanX = Math.max(1, c.getInt(c.getColumnIndexOrThrow(ColumnNames.SPAN_X)));
                item.spanY = Math.max(1, c.getInt(c.getColumnIndexOrThrow(ColumnNames.SPAN_Y)));
                if (item instanceof FolderInfo) folders.put(item.id, (FolderInfo) item);
                // Only shortcuts go into folders. A folder or widget with a container of 0 or more
                // stays in items, where bindItems skips it.
                if (item.container >= 0 && item instanceof ShortcutInfo) {
                    inFolders.add((ShortcutInfo) item);
                } else {
                    items.add(item);
                }
            }
        }
        // Contents are matched after every row is read, so a folder's row may come after its
        // shortcuts.
        for (ShortcutInfo item : inFolders) {
            FolderInfo folder = folders.get(item.container);
            // A shortcut whose folder isn't in the table is dropped.
            if (folder != null) folder.contents.add(item);
        }
        return items;
    }
}
