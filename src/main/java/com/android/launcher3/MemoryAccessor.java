package com.android.launcher3;

public abstract class MemoryAccessor {
    public static final PlatformAccessor platform = new PlatformAccessor();
    public static final FallbackAccessor fallback = new FallbackAccessor();

    public abstract void putReference(long j, Object obj, Object obj2);

    public abstract void setReference(long j, Object obj);
}
