package com.android.launcher3;

/** The message that {@link ProtoMessage} holds as its sub-message; its fields are not known here, so it has none. */
public final class NestedMessage extends LiteMessage {
    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    static {
        registerDefaultInstance(NestedMessage.class, DEFAULT_INSTANCE);
    }

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (MethodOrdinals.VALUES[method - 1]) {
            case 1:
                return new NestedMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                // No flags and no fields
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 6:
                return (byte) 1;
            default:
                return null;
        }
    }
}
