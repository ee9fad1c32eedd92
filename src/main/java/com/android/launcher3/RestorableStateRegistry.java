/*
 * Splits work between two registries. Saving and restoring by key go to delegate, which is built
 * from map with a SaveFilter over restored. renderSaved and unregisterValue go to the
 * SavedStateProvider held in registryHolder. That provider starts as null and must be stored
 * before either of those methods is called, or they throw IllegalArgumentException.
 * consumeRestoredState first unregisters every key in registeredKeys from the provider, then
 * returns the delegate's map.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class RestorableStateRegistry implements SaveableStateRegistry, SavedStateProvider {
    public final SaveableStateRegistry delegate;
    public final MutableState registryHolder;
    /**
     * Kept in insertion order, so consumeRestoredState unregisters keys in the order they were
     * added.
     */
    public final LinkedHashSet registeredKeys;

    public RestorableStateRegistry(SaveableStateRegistry restored, Map map) {
        SaveFilter filter = new SaveFilter(restored, 0);
        this.delegate = new SaveableRegistryImpl(map, filter);
        // neverEqualPolicy counts every write as a change, even when the same provider is stored
        // again.
        this.registryHolder = Remembered.mutableStateOf(null, Stub.neverEqualPolicy);
        this.registeredKeys = new LinkedHashSet();
    }

    @Override
    public final boolean canBeSaved(Object value) {
        Intrinsics.checkNotNullParameter("value", value);
        return this.delegate.canBeSaved(value);
    }

    @Override
    public final Map consumeRestoredState() {
        // If no provider has been stored yet, the unregistering step is skipped, but the
        // delegate's map is still returned.
        SavedStateProvider registry = (SavedStateProvider) this.registryHolder.getValue();
        if (registry != null) {
            Iterator it = this.registeredKeys.iterator();
            while (it.hasNext()) {
                registry.unregisterValue(it.next());
            }
        }
        return this.delegate.consumeRestoredState();
    }

    @Override
    public final Object getRestoredValue(String key) {
        Intrinsics.checkNotNullParameter("key", key);
        return this.delegate.getRestoredValue(key);
    }

    @Override
    public final void renderSaved(Object key, Function2 content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter("key", key);
        Intrinsics.checkNotNullParameter("content", content);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-697180401);
        SavedStateProvider registry = (SavedStateProvider) this.registryHolder.getValue();
        if (registry == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Keeps only bits 4 to 6 of i, then adds the fixed bits of 520 before passing the flags to
        // the provider.
        int j = i & 112;
        registry.renderSaved(key, content, composerImpl, j | 520);
        Coroutines.runEffect(key, new EffectLambda(this, 9, key), composerImpl);
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        // When no restart scope is returned there is nothing to update, so the method ends here.
        if (endRestartGroup == null) {
            return;
        }
        // Lets the scope re-run this call with the same arguments.
        endRestartGroup.updateScope(new RestartScopeLambda(i, 1, this, key, content));
    }

    @Override
    public final ProviderEntry registerProvider(String key, Modifier value) {
        Intrinsics.checkNotNullParameter("key", key);
        return this.delegate.registerProvider(key, value);
    }

    @Override
    public final void unregisterValue(Object key) {
        Intrinsics.checkNotNullParameter("key", key);
        SavedStateProvider registry = (SavedStateProvider) this.registryHolder.getValue();
        // Unlike consumeRestoredState, this method requires a provider and throws when none is
        // stored.
        if (registry == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        registry.unregisterValue(key);
    }
}
