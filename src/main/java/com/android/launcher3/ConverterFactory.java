/*
 * Abstract hook that builds a Converter for a type and its annotations; getDefaultConverter yields
 * null unless a subclass overrides it.
 */
package com.android.launcher3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract Converter convert(Type type, Annotation[] annotations, HttpServiceClient serviceClient);

    public Converter getDefaultConverter(Type type) {
        return null;
    }
}
