package com.android.launcher3;

/** The app whose look a mask folder takes. */
public final class MaskInfo {
    public final ShortcutInfo item;

    public MaskInfo(ShortcutInfo item) {
        this.item = item;
    }

    /**
     * Returns the same item, not a copy.
     */
    public ShortcutInfo getItemInfo() {
        return item;
    }
}
