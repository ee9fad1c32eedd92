package com.android.launcher3;

/** An item of {@link RepeatedFieldMessage}'s repeated field; its fields are not known here. */
public final class ItemMessage extends NanoMessage {
    /**
     * It is volatile so that an empty array made lazily on one thread is seen by the others.
     */
    public static volatile ItemMessage[] emptyArray;
}
