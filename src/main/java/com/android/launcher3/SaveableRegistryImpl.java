/*
 * Keeps restored values as a queue per key, handed out one at a time, and providers whose outputs
 * are gathered on save; the entry that registerProvider returns removes its provider.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A SaveableStateRegistry: the values given back, by key, and the providers of the values to save. */
public final class SaveableRegistryImpl implements SaveableStateRegistry {
    public final Map<Object, List> restored = new LinkedHashMap<>();
    public final Map<String, List<Modifier>> providers = new LinkedHashMap<>();
    public final Function1 canBeSaved;

    public SaveableRegistryImpl(Map restored, Function1 canBeSaved) {
        if (restored != null) {
            // Each list is copied, so the removals in getRestoredValue leave the caller's lists
            // untouched.
            for (Object key : restored.keySet()) this.restored.put(key, new ArrayList((List) restored.get(key)));
        }
        this.canBeSaved = canBeSaved;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return (Boolean) canBeSaved.invoke(value);
    }

    @Override
    public Map consumeRestoredState() {
        // Starts from the values not yet taken; a key with providers is overwritten by their fresh
        // values, one per provider in registration order.
        Map<Object, List> saved = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Modifier>> entry : providers.entrySet()) {
            ArrayList values = new ArrayList();
            for (Modifier provider : entry.getValue()) values.add(provider.invoke());
            saved.put(entry.getKey(), values);
        }
        return saved;
    }

    @Override
    public Object getRestoredValue(String key) {
        List values = restored.get(key);
        if (values == null || values.isEmpty()) return null;
        Object value = values.remove(0);
        // Dropping the key once it is drained makes later calls return null: a list of two gives
        // both values, then null.
        if (values.isEmpty()) restored.remove(key);
        return value;
    }

    @Override
    public ProviderEntry registerProvider(String key, Modifier value) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        // The entry removes one occurrence of this provider and drops the key along with its last
        // one.
        return () -> {
            List<Modifier> list = providers.get(key);
            if (list != null && list.remove(value) && list.isEmpty()) providers.remove(key);
        };
    }
}
