package com.android.launcher3;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Map;

/** Resolves the type arguments that a class gives a generic supertype, for the map adapter. */
public final class TypeResolution {
    /** {@code toResolve} resolved in {@code context}, whose raw class is {@code rawType}, through Gson. */
    public static Type resolve(Type context, Class<?> rawType, Type toResolve, Map<?, ?> visited) {
        return $Gson$Types.resolve(context, rawType, toResolve);
    }

    /** {@code supertype} as {@code rawType} (or a class between the two) declares it, with its type arguments. */
    public static Type genericSupertype(Type context, Class<?> rawType, Class<?> supertype) {
        // Checks the interfaces first, then the superclass. Each step recurses with that step's
        // generic form as the new context.
        if (rawType == supertype) return context;
        Class<?>[] interfaces = rawType.getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            // getGenericInterfaces lists the interfaces in the same order as getInterfaces, so
            // index i matches.
            if (interfaces[i] == supertype) return rawType.getGenericInterfaces()[i];
            if (supertype.isAssignableFrom(interfaces[i])) {
                return genericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
            }
        }
        Class<?> superclass = rawType.getSuperclass();
        if (superclass != null && supertype.isAssignableFrom(superclass)) {
            return genericSupertype(rawType.getGenericSuperclass(), superclass, supertype);
        }
        // Reached when supertype lies on no path up from rawType. The raw class comes back, with
        // no type arguments.
        return supertype;
    }
}
