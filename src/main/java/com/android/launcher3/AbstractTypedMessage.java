/*
 * Abstract message base whose constructor passes zero and null to MessageBase; DEFAULT_VALUE is
 * zero.
 */
package com.android.launcher3;

public abstract class AbstractTypedMessage extends MessageBase implements MessageContract {
    public static final int DEFAULT_VALUE;

    protected AbstractTypedMessage() {
        super(0, null);
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
