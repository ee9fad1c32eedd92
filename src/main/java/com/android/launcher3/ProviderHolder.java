/*
 * Exposes one shared instance whose get() returns the provider field's value, cast to
 * ProvidedComponent.
 */
package com.android.launcher3;

public final class ProviderHolder implements ValueProvider {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public final LazyValue provider = LazyValues.create(new ProvidedComponentFactory());

    @Override
    public final Object get() {
        return (ProvidedComponent) provider.get();
    }
}
