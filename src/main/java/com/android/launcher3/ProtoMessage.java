/*
 * A protobuf-lite message holding a version, a nested message, three booleans and a label. Its
 * default instance is created and registered when the class loads. bitField0 records which
 * optional fields are present. dynamicMethod answers the generic message runtime's requests, for
 * example for a new instance, a builder, the default instance or the shared parser.
 */
package com.android.launcher3;

import com.google.protobuf.Parser;

public final class ProtoMessage extends LiteMessage {
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Presence bits as used below: 1 marks subMessage, 2 marks label and 32 marks version.
     */
    private int bitField0;
    private int version;
    private NestedMessage subMessage;
    private boolean enabled;
    private boolean visible;
    private boolean locked;
    /**
     * Starts empty rather than null, so getLabel returns a non-null value until setLabel stores
     * something else.
     */
    private String label = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static void setLabel(ProtoMessage protoMessage, String label) {
        // Fails with NullPointerException on a null message before any field is changed.
        protoMessage.getClass();
        protoMessage.bitField0 |= 2;
        protoMessage.label = label;
    }

    /**
     * Builders come from the shared default instance; case 2 of dynamicMethod constructs the same
     * ProtoMessageBuilder type.
     */
    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final NestedMessage getSubMessage() {
        NestedMessage message = this.subMessage;
        // Falls back to the nested type's default instance, so callers can read from an unset
        // sub-message without a null check.
        return message == null ? NestedMessage.getDefaultInstance() : message;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasSubMessage() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 32) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is one-based and is looked up in MethodOrdinals.VALUES at index method minus one;
        // the resulting value selects the case.
        switch (MethodOrdinals.VALUES[method - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", "", "", "", ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        // Re-read under the class lock so that two racing threads create only one
                        // parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any ordinal without a case here is rejected rather than answered with null.
                throw new UnsupportedOperationException();
        }
    }
}
