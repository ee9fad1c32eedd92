/*
 * Record of one service method's metadata, filled field by field from a ServiceMethodInfoBuilder
 * and never changed afterwards. The request headers, content type and base URL sit alongside flags
 * for required, packed, UTF-8 enforcement and extension handling, and one argument handler per
 * slot.
 */
package com.android.launcher3;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class ServiceMethodInfo {
    public final Method method;
    public final String name;
    public final Headers headers;
    public final ArgumentHandler[] argumentHandlers;
    public final boolean isEnforceUtf8;
    public final boolean isExtension;
    public final boolean isRequired;
    public final HttpUrl baseUrl;
    public final String signature;
    public final MediaType contentType;
    public final boolean isPacked;

    /**
     * The base URL is the service's, from the builder.
     */
    public ServiceMethodInfo(ServiceMethodInfoBuilder builder) {
        this.method = builder.method;
        this.baseUrl = builder.service.baseUrl;
        this.name = builder.name;
        this.signature = builder.signature;
        this.headers = builder.headers;
        this.contentType = builder.contentType;
        this.isRequired = builder.required;
        this.isPacked = builder.packed;
        this.isEnforceUtf8 = builder.enforceUtf8;
        // Plain reference assignment, so this field shares the builder's array, and later writes
        // to that array show through here.
        this.argumentHandlers = builder.argumentHandlers;
        this.isExtension = builder.extension;
    }
}
