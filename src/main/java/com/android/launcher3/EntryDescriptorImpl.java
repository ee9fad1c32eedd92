package com.android.launcher3;

/** The {@link EntryDescriptor} that {@link MapEntryPair} is given. */
public final class EntryDescriptorImpl implements EntryDescriptor {
}
