package com.android.launcher3;

/** A message whose size a layout can give. */
public interface SchemaMessage {
    /**
     * Gives the size as computed through the given accessor.
     */
    int computeSize(MessageAccessor accessor);
}
