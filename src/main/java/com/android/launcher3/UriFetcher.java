package com.android.launcher3;

import android.net.Uri;

/** Fetches the image at a file Uri (kind 0) or a content Uri (kind 1). */
public final class UriFetcher implements ImageFetcher {
    public final Uri uri;
    public final ImageOptions options;
    public final int kind;

    public UriFetcher(Uri uri, ImageOptions options, int kind) {
        this.uri = uri;
        this.options = options;
        this.kind = kind;
    }
}
