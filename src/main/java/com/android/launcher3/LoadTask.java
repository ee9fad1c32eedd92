package com.android.launcher3;

import android.content.ContentResolver;

/**
 * The model writer's deletion of items' rows from the database, on its executor: kind 5 a folder's
 * and its shortcuts', kind 6 those of each item of an Iterable. Its callback is told once they are
 * gone.
 */
public final class LoadTask implements Runnable {
    public final ModelWriter modelWriter;
    public final Object items;
    public final CompletionCallback callback;
    public final int kind;

    public LoadTask(ModelWriter modelWriter, Object items, CompletionCallback callback, int kind) {
        this.modelWriter = modelWriter;
        this.items = items;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ContentResolver resolver = modelWriter.context.getContentResolver();
        // Any kind other than 5 is taken to be an Iterable of ItemInfo; other types throw
        // ClassCastException.
        if (kind == 5) {
            String id = String.valueOf(((FolderInfo) items).id);
            // One statement deletes the folder's own row and every row whose container is the
            // folder.
            resolver.delete(ColumnNames.CONTENT_URI, ColumnNames.ID + " = ? OR " + ColumnNames.CONTAINER + " = ?",
                    new String[]{id, id});
        } else {
            // One delete per item: if one fails, the rows already deleted stay deleted.
            for (Object item : (Iterable) items) {
                resolver.delete(ColumnNames.CONTENT_URI, ColumnNames.ID + " = ?",
                        new String[]{String.valueOf(((ItemInfo) item).id)});
            }
        }
        // Held on the model, so the callback doesn't run in the middle of another model update.
        synchronized (modelWriter.model) {
            // Runs even when no row matched.
            callback.onLoaded();
        }
    }
}
