package com.android.launcher3;

/** A message type's layout, which writes a message's fields to a field writer. */
public interface MessageAccessor {
    /**
     * Takes the message as an argument, so one layout can write any message of its type.
     */
    void writeTo(ProtoMessage message, ProtoStreamWriter writer);
}
