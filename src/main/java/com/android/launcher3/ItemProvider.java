package com.android.launcher3;

/** The items of a lazy layout: each one's key and content type. */
public abstract class ItemProvider {
    public final ContentTypeProvider contentTypeProvider;

    public ItemProvider(ContentTypeProvider contentTypeProvider) {
        this.contentTypeProvider = contentTypeProvider;
    }

    /**
     * Keys tell items apart across changes, so two items should not share a key.
     */
    public abstract Object getKey(int index);
}
