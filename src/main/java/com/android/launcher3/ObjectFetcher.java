package com.android.launcher3;

/** Fetches an image that is already in memory: a bitmap (kind 0), bytes in a buffer (1) or a drawable (2). */
public final class ObjectFetcher implements ImageFetcher {
    public final Object data;
    public final ImageOptions options;
    /**
     * data must be of the type that its kind names. Nothing here checks it.
     */
    public final int kind;

    public ObjectFetcher(Object data, ImageOptions options, int kind) {
        this.data = data;
        this.options = options;
        this.kind = kind;
    }
}
