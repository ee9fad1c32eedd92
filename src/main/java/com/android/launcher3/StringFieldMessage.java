package com.android.launcher3;

public final class StringFieldMessage extends LiteMessage {
    private static final StringFieldMessage defaultInstance;
    private static volatile MessageParser parser;
    private int bitField;
    private boolean flagSet;
    private String text = "";
    private ProtoList unknownFields = EmptyProtoList.INSTANCE;

    static {
        StringFieldMessage stringFieldMessage = new StringFieldMessage();
        defaultInstance = stringFieldMessage;
        LiteMessage.registerDefaultInstance(StringFieldMessage.class, stringFieldMessage);
    }

    public static StringFieldMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (MethodSwitch.ordinals[method - 1]) {
            case 1:
                return new StringFieldMessage();
            case 2:
                return new MessageBuilder(6, (Object) null);
            case 3:
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", "", EntryMessage.class, ""});
            case 4:
                return defaultInstance;
            case 5:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (StringFieldMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
