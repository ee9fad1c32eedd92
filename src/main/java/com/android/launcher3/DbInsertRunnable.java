/*
 * Inserts an item's prepared values through a ContentResolver, then records the item in the
 * ModelWriter and its model and signals the callback.
 */
package com.android.launcher3;

import android.content.ContentResolver;

public final class DbInsertRunnable implements Runnable {
  public final ModelWriter modelWriter;
  public final ContentResolver resolver;
  public final DeepLinkRequestBuilder serializer;
  public final ItemInfo item;
  public final StackTraceElement[] stackTrace;
  public final LoadCallback callback;

  public DbInsertRunnable(ModelWriter modelWriter, ContentResolver resolver, DeepLinkRequestBuilder serializer, ItemInfo item, StackTraceElement[] stackTrace, LoadCallback callback) {
    this.modelWriter = modelWriter;
    this.resolver = resolver;
    this.serializer = serializer;
    this.item = item;
    this.stackTrace = stackTrace;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // The insert runs outside the lock; only the cache update, the write and the callback are
    // serialized on modelWriter.model.
    resolver.insert(ColumnNames.uri, this.serializer.prepareValues(this.modelWriter.context));
    synchronized (this.modelWriter.model) {
      // The item is stored under its id together with the stack trace captured by the creator of
      // this runnable.
      this.modelWriter.put(this.item.id, this.item, this.stackTrace);
      this.modelWriter.model.write(this.modelWriter.context, this.item, true);
      // The callback runs while holding the model lock, so it must not wait on another thread that
      // needs that same lock.
      this.callback.onLoaded();
    }
  }
}
