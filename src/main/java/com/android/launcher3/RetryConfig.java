package com.android.launcher3;

/** The settings of a retry policy. */
public final class RetryConfig {
}
