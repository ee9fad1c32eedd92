package com.android.launcher3;

/** An icon that an item of a list shows. */
public interface IconHolder {
}
