package com.android.launcher3;

import okhttp3.Headers;

/** Collects a request's headers in OkHttp's builder. */
public final class HeadersBuilder {
    public final Headers.Builder builder = new Headers.Builder();

    public void addHeader(String name, String value) {
        // add keeps earlier values under the same name, so repeated calls give several headers.
        builder.add(name, value);
    }
}
