package com.android.launcher3;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

/** What is read from an HTTP service method before its {@link FieldInfo} is made. */
public final class FieldInfoBuilder {
    public Method method;
    public MethodInfo methodInfo;
    public String name;
    public String signature;
    public Headers cache;
    public MediaType holder;
    public boolean required;
    public boolean packed;
    public boolean enforceUtf8;
    public FieldHandler[] fields;
    public boolean extension;

    /** The service that the method belongs to. */
    public static final class MethodInfo {
        public HttpUrl returnType;
    }
}
