package com.android.launcher3;

/**
 * A function of no arguments. Implementers name their one method invoke, get or getDefaultValue;
 * each of the three calls the one that the implementer wrote.
 */
public interface NoArgFunction {
    /**
     * Each default calls the next in a ring. An implementer that overrides none of them recurses
     * until the stack overflows.
     */
    default Object invoke() {
        return getDefaultValue();
    }

    default Object get() {
        return invoke();
    }

    default Object getDefaultValue() {
        return get();
    }
}
