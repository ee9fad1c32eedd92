package com.android.launcher3;

/** Constants of colours. */
public final class Constants {
    /** The colour that is not given: no sRGB colour packs to it, as those keep their value in the upper 32 bits. */
    public static final long UNSPECIFIED = 16L;
}
