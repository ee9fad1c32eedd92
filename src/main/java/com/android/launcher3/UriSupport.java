package com.android.launcher3;

import android.net.Uri;

/** Which Uris {@link UriFetcher} reads without a more specific fetcher: file Uris. */
public final class UriSupport {
    public static boolean isSupported(Uri uri) {
        // The constant comes first, so a Uri with no scheme gives false.
        return "file".equals(uri.getScheme());
    }
}
