package com.android.launcher3;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Constructor;

/**
 * Protobuf-lite's generated-message base, as the messages here are written: their
 * {@link #dynamicMethod(int)} takes the number of protobuf's {@code MethodToInvoke}, its ordinal
 * plus one.
 */
public abstract class LiteMessage extends GeneratedMessageLite implements SchemaMessage {
    /**
     * Subclasses switch on numbers that start at 1.
     */
    public abstract Object dynamicMethod(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinal plus one: ordinal 2 becomes 3, the layout. Reordering the enum would shift
        // every number.
        return dynamicMethod(method.ordinal() + 1);
    }

    /** The answer to method number {@code method}; 3 is the message's layout. */
    public final Object buildMessageInfo(int method) {
        // Passed through unchanged.
        return dynamicMethod(method);
    }

    /** Its size as written: protobuf's layout of its class is the one that any accessor stands for. */
    @Override
    public final int computeSize(MessageAccessor accessor) {
        // The accessor is not read; the size comes from the message itself.
        return getSerializedSize();
    }

    /** The default instance of a message class. */
    public static LiteMessage getDefaultInstance(Class<? extends LiteMessage> type) throws ReflectiveOperationException {
        Constructor<? extends LiteMessage> constructor = type.getDeclaredConstructor();
        // Generated messages hide their constructors, so access must be opened first.
        constructor.setAccessible(true);
        // A fresh instance is made only to ask it for the class's shared default, then dropped.
        return (LiteMessage) constructor.newInstance().getDefaultInstanceForType();
    }
}
