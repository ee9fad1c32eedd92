package com.android.launcher3;

/** A locale of a text's locale list. */
public interface LocaleItem {
}
