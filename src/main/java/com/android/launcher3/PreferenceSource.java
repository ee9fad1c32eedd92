package com.android.launcher3;

/** Where a preference row (PreferenceWrapperBase) takes its preference from. */
public interface PreferenceSource {
}
