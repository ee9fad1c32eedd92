/*
 * Defines a protobuf-lite message that holds a text string, a flag, a bit field and a repeated
 * list. A single default instance is created and registered with LiteMessage in the static
 * initializer. The runtime then calls dynamicMethod to get new instances, builders, schema info,
 * the default instance or a parser, and the parser is created lazily and shared.
 */
package com.android.launcher3;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class StringFieldMessage extends LiteMessage {
    private static final StringFieldMessage defaultInstance;
    private static volatile Parser parser;
    private int bitField;
    private boolean flagSet;
    private String text = "";
    private Internal.ProtobufList unknownFields = emptyProtobufList();

    static {
        StringFieldMessage stringFieldMessage = new StringFieldMessage();
        defaultInstance = stringFieldMessage;
        // Registration happens as the class loads, so the runtime can find the default instance by
        // class before any parsing.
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
        // The argument is one-based and indexes MethodOrdinals.VALUES; a value of 0 or a value
        // past the table's end throws ArrayIndexOutOfBoundsException.
        switch (MethodOrdinals.VALUES[method - 1]) {
            case 1:
                return new StringFieldMessage();
            case 2:
                return new MessageBuilder(defaultInstance);
            case 3:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", EntryMessage.class, ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking on the class; the volatile field means a parser created
                // by one thread is visible to the others, and only one is kept.
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (StringFieldMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(defaultInstance);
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
                // Any mapped ordinal not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
