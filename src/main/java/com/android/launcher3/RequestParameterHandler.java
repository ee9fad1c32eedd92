/*
 * Applies one method argument to a request builder, either as the relative URL or as a set of
 * headers, rejecting a null argument with an error naming the method and parameter index.
 */
package com.android.launcher3;

import java.lang.reflect.Method;

import okhttp3.Headers;

public final class RequestParameterHandler extends ArgumentHandler {
    public final int kind;
    public final Method method;
    public final int parameterIndex;

    public RequestParameterHandler(Method method, int parameterIndex, int kind) {
        this.kind = kind;
        this.method = method;
        this.parameterIndex = parameterIndex;
    }

    @Override // com.android.launcher3.ArgumentHandler
    public final void apply(RequestBuilder builder, Object obj) {
        // kind 0 adds a headers object, any other kind sets the relative URL
        if (this.kind != 0) {
            if (obj == null) {
                throw ComposeRuntime.illegalParameter(this.method, this.parameterIndex, "@Url parameter is null.");
            }
            // Any non-null object is accepted here; its toString result becomes the URL.
            builder.relativeUrl = obj.toString();
            return;
        }
        Headers headers = (Headers) obj;
        if (headers == null) {
            throw ComposeRuntime.illegalParameter(this.method, this.parameterIndex, "Headers parameter must not be null.");
        }
        HeadersBuilder headersBuilder = builder.headersBuilder;
        // Throws NullPointerException if the builder has no header builder, before any header is
        // added.
        headersBuilder.getClass();
        int size = headers.size();
        // Pairs are added one index at a time, so a name that appears twice is passed to addHeader
        // twice.
        for (int i = 0; i < size; i++) {
            headersBuilder.addHeader(headers.name(i), headers.value(i));
        }
    }
}
