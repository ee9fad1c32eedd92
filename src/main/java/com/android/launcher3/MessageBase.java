package com.android.launcher3;

/** The base of typed messages: a kind and an optional value. */
public abstract class MessageBase {
    public final int kind;
    /**
     * Null for a message that carries only its kind.
     */
    public final Object value;

    public MessageBase(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
