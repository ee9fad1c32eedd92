package com.android.launcher3;

/** What the app holds for its flags: the provider of the flag registry. */
public final class AppContextHolder {
    static final FlagRegistry REGISTRY = new FlagRegistry();

    /**
     * Every get returns the same registry.
     */
    public static final ValueProvider provider = new ValueProvider() {
        @Override
        public Object get() {
            return REGISTRY;
        }
    };
}
