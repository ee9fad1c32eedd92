package com.android.launcher3;

/** The parts of an HTTP request being built from a service method's arguments. */
public final class RequestBuilder {
    /**
     * Both fields start null until the method's arguments fill them in.
     */
    public String relativeUrl;
    public HeadersBuilder headersBuilder;
}
