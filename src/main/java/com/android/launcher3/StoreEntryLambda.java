/*
 * Suspend lambda that writes one entry into a CacheScope and then persists that scope through
 * SettingsStore. A non-null value is put under the key. A null value makes the scope load its
 * entries first and then removes the key. create copies key, store and value into a fresh instance
 * and puts the scope argument in cache, which invokeSuspend reads, so create has to run first.
 */
package com.android.launcher3;

public final class StoreEntryLambda extends SuspendLambda implements Function2 {
    public Object cache;
    public final Object value;
    public final CacheKey key;
    public final SettingsStore dataStore;

    public StoreEntryLambda(CacheKey cacheKey, SettingsStore dataStore, Object obj, Continuation continuation) {
        super(2, continuation);
        value = obj;
        key = cacheKey;
        this.dataStore = dataStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke goes through create, so the new instance has its cache set before its body runs
        // on Unit.
        StoreEntryLambda lambda = (StoreEntryLambda) create((CacheScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        CacheScope cacheScope = (CacheScope) cache;
        CacheKey cacheKey = key;
        Object obj2 = value;
        if (obj2 != null) {
            // A non-null value replaces any existing entry for the key.
            cacheScope.put(cacheKey, obj2);
        } else {
            cacheScope.getClass();
            Intrinsics.checkParameterIsNotNull("key", cacheKey);
            cacheScope.ensureLoaded();
            cacheScope.entries.remove(cacheKey);
        }
        // The scope is saved after both the put and the remove, so every call writes the store
        // once.
        SettingsStore.save(dataStore, cacheScope);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreEntryLambda lambda = new StoreEntryLambda(key, dataStore, value, continuation);
        lambda.cache = obj;
        return lambda;
    }
}
