/*
 * Gson factory that builds adapters for Map types. It returns null for any requested type whose
 * raw class is not a Map, so that Gson goes on to other factories. For a map type it works out the
 * key and value types, gets their adapters from the Gson instance, and gets an object constructor
 * for the map class. It then hands all of these, with itself, to a new MapAdapter.
 */
package com.android.launcher3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class MapAdapterFactory implements TypeAdapterFactory {
    /**
     * Final and set to false by the sole constructor; the factory reaches MapAdapter through the
     * this argument.
     */
    public final boolean complexMapKeySerialization;
    public final ConstructorConstructor constructorFactory;

    public MapAdapterFactory(ConstructorConstructor instanceConstructors) {
        this.constructorFactory = instanceConstructors;
        this.complexMapKeySerialization = false;
    }

    @Override
    public final TypeAdapter create(Gson engine, TypeToken typeToken) {
        Type[] typeArr;
        ParameterizedType parameterizedType;
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        // Properties is not generic, so its keys and values are taken as String to String.
        if (type == Properties.class) {
            typeArr = new Type[]{String.class, String.class};
        } else {
            // For a wildcard such as ? extends Map<K, V>, the first upper bound stands in for the
            // type.
            if (type instanceof WildcardType) {
                type = ((WildcardType) type).getUpperBounds()[0];
            }
            $Gson$Preconditions.checkArgument(Map.class.isAssignableFrom(rawType));
            Type mapType = TypeResolution.resolve(type, rawType, TypeResolution.genericSupertype(type, rawType, Map.class), new HashMap<>());
            // Only a ParameterizedType result gives usable type arguments; anything else, such as
            // a raw Map, falls back to Object keys and values.
            if (mapType instanceof ParameterizedType) {
                parameterizedType = (ParameterizedType) mapType;
            } else {
                parameterizedType = null;
            }
            if (parameterizedType != null) {
                typeArr = parameterizedType.getActualTypeArguments();
            } else {
                typeArr = new Type[]{Object.class, Object.class};
            }
        }
        Type type2 = typeArr[0];
        TypeAdapter keyAdapter;
        // Boolean keys use Gson's BOOLEAN_AS_STRING adapter because JSON object member names are
        // strings; every other key type gets its normal adapter.
        if (type2 != Boolean.TYPE && type2 != Boolean.class) {
            keyAdapter = engine.getAdapter(TypeToken.get(type2));
        } else {
            keyAdapter = TypeAdapters.BOOLEAN_AS_STRING;
        }
        TypeAdapter valueAdapter = engine.getAdapter(TypeToken.get(typeArr[1]));
        // Supplies the empty map instance that a read fills.
        ObjectConstructor instanceConstructor = this.constructorFactory.get(typeToken);
        return new MapAdapter(this, engine, typeArr[0], keyAdapter, typeArr[1], valueAdapter, instanceConstructor);
    }
}
