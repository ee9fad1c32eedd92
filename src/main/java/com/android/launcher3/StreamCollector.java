package com.android.launcher3;

/** What collects a {@link ValueStream}. */
public interface StreamCollector {
}
