package com.android.launcher3;

import android.net.Uri;

/** Fetches the image that an android.resource Uri names. */
public final class ResourceFetcher implements ImageFetcher {
    /**
     * Kept as given, and fetching reads the resource this Uri names.
     */
    public final Uri uri;
    public final ImageOptions options;

    public ResourceFetcher(Uri uri, ImageOptions options) {
        this.uri = uri;
        this.options = options;
    }
}
