package com.android.launcher3;

/** An item that a content lambda shows. */
public interface ContentItem {
}
