package com.android.launcher3;

/** What tells a version. */
public interface VersionInfo {
    long version();
}
