package com.android.launcher3;

/** The {@link MessageBuilder} of {@link ProtoMessage}. */
public final class ProtoMessageBuilder extends MessageBuilder {
    /**
     * Passes the message's default instance on to the base builder.
     */
    public ProtoMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
