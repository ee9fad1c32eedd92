package com.android.launcher3;

/**
 * Effects that composables run (see Coroutines.runEffect); kind 9: while a key's content is
 * composed, its key is out of the registry's keys to drop on save, and it goes back there after.
 */
public final class EffectLambda implements Function1 {
    public final Object target;
    public final int kind;
    public final Object key;

    public EffectLambda(Object target, int kind, Object key) {
        this.target = target;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope) {
        // The target must be a RestorableStateRegistry, or the cast fails. kind is not read here.
        RestorableStateRegistry registry = (RestorableStateRegistry) target;
        registry.registeredKeys.remove(key);
        // The returned runnable puts the key back. Run it once the content is no longer composed.
        return (Runnable) () -> registry.registeredKeys.add(key);
    }
}
