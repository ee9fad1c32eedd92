package com.android.launcher3;

/** The component that {@link ProviderHolder} provides. */
public final class ProvidedComponent {
}
