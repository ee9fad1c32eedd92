/*
 * A singleton MessageInfoSource that supports only LiteMessage subclasses and gets each class's
 * message info from its default instance.
 */
package com.android.launcher3;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class cls) {
        return LiteMessage.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        // Anything other than a LiteMessage subclass is rejected with
        // IllegalArgumentException.
        if (!LiteMessage.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            // Asks the class's default instance to build its info with buildMessageInfo(3). Any
            // failure there is rethrown as a RuntimeException that names the class.
            return (MessageInfo) LiteMessage.getDefaultInstance(cls.asSubclass(LiteMessage.class)).buildMessageInfo(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }
}
