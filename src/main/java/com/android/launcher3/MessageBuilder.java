package com.android.launcher3;

import com.google.protobuf.GeneratedMessageLite;

/** Protobuf-lite's builder of a message, started from its default instance. */
public class MessageBuilder extends GeneratedMessageLite.Builder {
    /**
     * The builder starts from this instance, so it must be the default instance of the builder's
     * own type.
     */
    public MessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
