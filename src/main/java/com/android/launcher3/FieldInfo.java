package com.android.launcher3;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

/**
 * Immutable snapshot of one builder's settings; every field is copied from the builder when it is
 * constructed.
 */
public final class FieldInfo {
    public final Method method;
    public final String name;
    public final Headers cache;
    public final FieldHandler[] fields;
    public final boolean isEnforceUtf8;
    public final boolean isExtension;
    public final boolean isRequired;
    public final HttpUrl returnType;
    public final String signature;
    public final MediaType holder;
    public final boolean isPacked;

    /**
     * The return type is taken from the builder's method info, not from the method reference
     * itself.
     */
    public FieldInfo(FieldInfoBuilder builder) {
        this.method = builder.method;
        this.returnType = builder.methodInfo.returnType;
        this.name = builder.name;
        this.signature = builder.signature;
        this.cache = builder.cache;
        this.holder = builder.holder;
        this.isRequired = builder.required;
        this.isPacked = builder.packed;
        this.isEnforceUtf8 = builder.enforceUtf8;
        this.fields = builder.fields;
        this.isExtension = builder.extension;
    }
}
