package com.android.launcher3;

/** An installed icon pack: its package and its name. */
public final class IconPackInfo {
    public final String packageName;
    public final CharSequence label;

    /**
     * Both values are kept as given; the label is the one the package manager loaded.
     */
    public IconPackInfo(String packageName, CharSequence label) {
        this.packageName = packageName;
        this.label = label;
    }
}
