package com.android.launcher3;

/** The accessor where the platform gives no access to memory: every write is refused. */
public final class FallbackAccessor extends MemoryAccessor {
    @Override
    public void putReference(long offset, Object target, Object value) {
        // Every call throws, so nothing is ever written, whatever the arguments.
        throw new UnsupportedOperationException("No memory access on this platform");
    }

    @Override
    public void clearReference(long offset, Object target) {
        throw new UnsupportedOperationException("No memory access on this platform");
    }
}
