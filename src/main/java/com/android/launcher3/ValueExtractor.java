/*
 * Stateless function, shared through INSTANCE, that maps a ValueEntry to its value field. Any
 * other input throws ClassCastException, and andThen and compose use the interface defaults.
 */
package com.android.launcher3;

import java.util.function.Function;

public final class ValueExtractor implements Function {

    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object item) {
        ValueEntry data = (ValueEntry) item;
        return data.value;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
