package com.android.launcher3;

/** What an icon-preview row previews. */
public enum PreviewType {
    /** The icons of the icon pack in use. */
    ICON_PACK
}
