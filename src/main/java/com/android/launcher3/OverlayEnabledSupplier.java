/*
 * Singleton supplier that reports whether the overlay is enabled, as a Boolean read from
 * OverlaySettings.
 */
package com.android.launcher3;

public final class OverlayEnabledSupplier implements ValueSupplier {

    public static final OverlayEnabledSupplier INSTANCE = new OverlayEnabledSupplier();

    @Override
    public final Object get() {
        ((OverlaySettings) OverlaySettingsRef.ref.get()).getClass();
        // The getClass call above throws NullPointerException if the ref holds null; the value
        // itself comes from the static enabledState and is boxed back to Boolean on return.
        return ((Boolean) OverlaySettings.enabledState.getValue()).booleanValue();
    }
}
