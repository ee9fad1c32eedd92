package com.android.launcher3;

/** The content that a layer belongs to. */
public interface Content {
}
