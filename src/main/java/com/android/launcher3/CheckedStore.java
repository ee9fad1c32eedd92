/*
 * Wraps another StateStore and forwards every call to it unchanged, first passing keys and values
 * through Intrinsics.checkNotNull; saveAll forwards with no check. The DefaultStateStore given to
 * the constructor becomes the delegate, and the dispose callback is kept in options, which no
 * method here reads.
 */
package com.android.launcher3;

import java.util.Map;

public final class CheckedStore implements StateStore {
    public final ValueProvider options;
    public final StateStore delegate;

    public CheckedStore(DefaultStateStore defaultStateStore, DisposeCallback disposeCallback) {
        this.options = disposeCallback;
        this.delegate = defaultStateStore;
    }

    @Override
    public ProviderEntry registerProvider(String key, ValueProvider provider) {
        Intrinsics.checkNotNull("key", key);
        return delegate.registerProvider(key, provider);
    }

    @Override
    public Map saveAll() {
        return delegate.saveAll();
    }

    @Override
    public Object consumeRestored(String key) {
        Intrinsics.checkNotNull("key", key);
        return delegate.consumeRestored(key);
    }

    @Override
    public boolean canBeSaved(Object value) {
        Intrinsics.checkNotNull("value", value);
        return delegate.canBeSaved(value);
    }
}
