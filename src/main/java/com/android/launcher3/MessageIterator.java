package com.android.launcher3;

/** Walks the elements that a {@link MessageChannel} receives. */
public interface MessageIterator {
}
