package com.android.launcher3;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

/** What is read from an HTTP service method before its {@link ServiceMethodInfo} is made. */
public final class ServiceMethodInfoBuilder {
    public Method method;
    /**
     * This must be set before a ServiceMethodInfo is made, because its constructor reads
     * service.baseUrl.
     */
    public ServiceInfo service;
    public String name;
    public String signature;
    public Headers headers;
    public MediaType contentType;
    /**
     * Flags left unset stay false.
     */
    public boolean required;
    public boolean packed;
    public boolean enforceUtf8;
    public ArgumentHandler[] argumentHandlers;
    public boolean extension;

    /** The service that the method belongs to. */
    public static final class ServiceInfo {
        public HttpUrl baseUrl;
    }
}
