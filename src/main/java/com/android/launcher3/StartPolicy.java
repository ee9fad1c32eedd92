package com.android.launcher3;

/** When a shared flow starts collecting its upstream (see {@link StartPolicies}). */
public final class StartPolicy {
}
