package com.android.launcher3;

/** Where a {@link Resolver} resolves. */
public interface ResolveContext {
}
