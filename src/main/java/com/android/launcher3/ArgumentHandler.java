package com.android.launcher3;

/** Applies one argument of an HTTP service method to the request being built. */
public abstract class ArgumentHandler {
    /**
     * Each subclass decides how the value changes the builder.
     */
    public abstract void apply(RequestBuilder builder, Object value);
}
