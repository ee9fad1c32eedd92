package com.android.launcher3;

/** A section of the drawer's list: its name, its first item, and where it starts (0 to 1). */
public final class SectionHeader {
    public final String sectionName;
    /**
     * The constructor leaves firstItem null and fraction 0 until they are filled in.
     */
    public ListItem firstItem;
    public float fraction;

    public SectionHeader(String sectionName) {
        this.sectionName = sectionName;
    }
}
