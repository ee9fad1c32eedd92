package com.android.launcher3;

/** The blur's shared settings; it has no others than its instance. */
public final class BlurSettings {
    /**
     * The instance is created when the class is first loaded.
     */
    public static final BlurSettings INSTANCE = new BlurSettings();
}
