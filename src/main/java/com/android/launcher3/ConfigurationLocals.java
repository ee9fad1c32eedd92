package com.android.launcher3;

/** The composition local of the configuration: the host view's. */
public final class ConfigurationLocals {
    public static final CompositionLocal configuration = new CompositionLocal(new Function1() {
        @Override
        public Object invoke(Object composer) {
            // The default comes from the host view's resources, not from the application's.
            return ((ComposerImpl) composer).host.getResources().getConfiguration();
        }
    });
}
