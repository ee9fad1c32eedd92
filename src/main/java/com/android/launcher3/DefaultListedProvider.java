package com.android.launcher3;

/** The one provider that ApiHelpers.providers lists. */
public final class DefaultListedProvider implements ListedProvider {
}
