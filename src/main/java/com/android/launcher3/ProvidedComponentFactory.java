/*
 * Creates a fresh ProvidedComponent each time it is invoked.
 */
package com.android.launcher3;

/** Makes the {@link ProvidedComponent}. */
public final class ProvidedComponentFactory implements NoArgFunction {
    @Override
    public Object invoke() {
        return new ProvidedComponent();
    }
}
