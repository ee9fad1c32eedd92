package com.android.launcher3;

/** A kind of value that can be saved. */
public final class SaveableType {
}
