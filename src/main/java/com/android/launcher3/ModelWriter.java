package com.android.launcher3;

import android.content.Context;
import android.database.Cursor;

import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * Writes the launcher's items: into the database on its executor, then into the in-memory model.
 * The model and the database keep one object for each item id.
 */
public class ModelWriter {
    public final Context context;
    public final DataModel model;
    public final Executor executor;
    /**
     * The last id handed out. newItemId never goes below it, so ids stay unique while their
     * inserts are still queued.
     */
    long lastId;

    public ModelWriter(Context context, DataModel model, Executor executor) {
        this.context = context;
        this.model = model;
        this.executor = executor;
    }

    /** Refuses an item whose id the model already holds under another object. */
    public void put(long id, ItemInfo item, StackTraceElement[] stackTrace) {
        // The same object, or an empty slot, passes. Another object under the same id throws.
        ItemInfo modelItem = model.itemsIdMap.get(id);
        if (modelItem != null && modelItem != item) {
            RuntimeException e = new RuntimeException("item: " + item.title + " modelItem: " + modelItem.title
                    + " Error: ItemInfo passed to checkItemInfo doesn't match original");
            // A stack captured by the caller replaces this one, so the trace shows where the write
            // was asked for.
            if (stackTrace != null) e.setStackTrace(stackTrace);
            throw e;
        }
    }

    /** Gives {@code item} a new id and its place, and writes it; {@code callback} is told once the model has it. */
    public void addItemToDatabase(ItemInfo item, long container, int screenId, int cellX, int cellY, LoadCallback callback) {
        // The place is set on the item before the values are built from it.
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        item.id = newItemId();
        DeepLinkRequestBuilder values = new DeepLinkRequestBuilder(context, 4);
        item.onAddToDatabase(values);
        // The stack is captured here on the caller's thread. On the executor it would show only
        // the executor's frames.
        executor.execute(new DbInsertRunnable(this, context.getContentResolver(), values, item,
                new Throwable().getStackTrace(), callback));
    }

    /**
     * Writes {@code item}'s new place: the model's object takes it at once, the database on the
     * executor, after the writes before it.
     */
    public void moveItemInDatabase(ItemInfo item, long container, int screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        DeepLinkRequestBuilder values = new DeepLinkRequestBuilder(context, new AppInfoDialog(ColumnNames.CONTENT_URI,
                ColumnNames.ID + " = ?", new String[]{String.valueOf(item.id)}));
        values.putLong(ColumnNames.CONTAINER, container);
        values.putInteger(ColumnNames.SCREEN, screenId);
        values.putInteger(ColumnNames.CELL_X, cellX);
        values.putInteger(ColumnNames.CELL_Y, cellY);
        executor.execute(values::updateRows);
    }

    /**
     * Takes {@code item}, and a folder's shortcuts, out of the model, and their rows out of the
     * database on the executor (a folder through DispatchRunnable 12, any other item through 13).
     */
    public void deleteItemFromDatabase(ItemInfo item) {
        // The folder and its shortcuts leave under the model's lock, so no other holder of it sees
        // one gone without the other.
        synchronized (model) {
            model.itemsIdMap.remove(item.id);
            if (item instanceof FolderInfo) {
                // Without this, the shortcuts' ids would stay in the map with no folder holding
                // them.
                for (ShortcutInfo shortcut : ((FolderInfo) item).contents) model.itemsIdMap.remove(shortcut.id);
            }
        }
        if (item instanceof FolderInfo) {
            // run is called here, on the calling thread, not handed to the executor.
            new DispatchRunnable(this, 12, item).run();
        } else {
            new DispatchRunnable(this, 13, Collections.singletonList(item)).run();
        }
    }

    long newItemId() {
        // Ids handed out whose rows the executor has not written yet count too
        long max = lastId;
        // The database can hold ids that the model lacks, and MAX gives the highest of them.
        try (Cursor c = context.getContentResolver().query(ColumnNames.CONTENT_URI,
                new String[]{"MAX(" + ColumnNames.ID + ")"}, null, null, null)) {
            // A null cursor or an empty table leaves max as it was.
            if (c != null && c.moveToFirst()) max = Math.max(max, c.getLong(0));
        }
        for (long id : model.itemsIdMap.keySet()) max = Math.max(max, id);
        // Example: lastId 7, database max 9 and model max 12 give 13.
        lastId = max + 1;
        return lastId;
    }
}
