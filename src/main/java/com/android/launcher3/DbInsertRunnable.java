package com.android.launcher3;

import android.content.ContentResolver;

public final class DbInsertRunnable implements Runnable {
  public final ModelWriter cache;
  public final ContentResolver resolver;
  public final DeepLinkRequestBuilder serializer;
  public final ItemInfo item;
  public final StackTraceElement[] stackTrace;
  public final LoadCallback callback;

  public DbInsertRunnable(ModelWriter cache, ContentResolver resolver, DeepLinkRequestBuilder serializer, ItemInfo item, StackTraceElement[] stackTrace, LoadCallback callback) {
    this.cache = cache;
    this.resolver = resolver;
    this.serializer = serializer;
    this.item = item;
    this.stackTrace = stackTrace;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // The insert runs outside the lock; only the cache update, the write and the callback are
    // serialized on cache.model.
    resolver.insert(ColumnNames.uri, this.serializer.prepareValues(this.cache.context));
    synchronized (this.cache.model) {
      this.cache.put(this.item.id, this.item, this.stackTrace);
      this.cache.model.write(this.cache.context, this.item, true);
      // The callback runs while the writer lock is still held.
      this.callback.onLoaded();
    }
  }
}
