package com.android.launcher3;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * The case that a message's {@code dynamicMethod} takes for each of protobuf's methods, by the
 * method's ordinal: 1 a new instance, 2 a builder, 3 the layout, 4 the default instance, 5 the
 * parser, 6 and 7 reading and setting whether it is initialised.
 */
public final class MethodOrdinals {
    /**
     * Sized from the enum, so every ordinal has a slot. A method not set below stays 0 and falls
     * to a switch's default. Callers given a 1-based method subtract one first.
     */
    public static final int[] VALUES = new int[MethodToInvoke.values().length];

    static {
        VALUES[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        VALUES[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        VALUES[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        VALUES[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        VALUES[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        VALUES[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        VALUES[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    }
}
