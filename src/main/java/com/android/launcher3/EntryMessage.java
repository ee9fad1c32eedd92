package com.android.launcher3;

/** The message that {@link StringFieldMessage} lists; its fields are not known here, so it has none. */
public final class EntryMessage extends LiteMessage {
    private static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();

    static {
        registerDefaultInstance(EntryMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (MethodOrdinals.VALUES[method - 1]) {
            case 1:
                return new EntryMessage();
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
