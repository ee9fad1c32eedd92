/*
 * Abstract writer that stores or clears an object reference at a raw offset, with two shared
 * implementations: platform and fallback.
 */
package com.android.launcher3;

public abstract class MemoryAccessor {
    public static final PlatformAccessor platform = new PlatformAccessor();
    public static final FallbackAccessor fallback = new FallbackAccessor();

    public abstract void putReference(long offset, Object target, Object value);

    public abstract void clearReference(long offset, Object target);
}
