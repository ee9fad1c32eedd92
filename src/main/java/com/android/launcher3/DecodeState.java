package com.android.launcher3;

/** What a schema's decoding carries from one call to the next. */
public final class DecodeState {
}
