/*
 * Gson adapter between a JSON object and a map built by the given constructor; JSON null reads as
 * null and a null map writes as null. Reading turns each property name into a value for the key
 * adapter, then reads the property's value with the value adapter. Writing names each entry by
 * String.valueOf(key), so a key reads back only as the key adapter parses that string.
 */
package com.android.launcher3;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Reads and writes a map as a JSON object: each key is written as its string and read back through
 * the key adapter, each value through the value adapter. A key that comes twice is an error.
 */
public final class MapAdapter extends TypeAdapter<Map<Object, Object>> {
    public final TypeAdapter keyAdapter;
    public final TypeAdapter valueAdapter;
    public final ObjectConstructor constructor;

    public MapAdapter(MapAdapterFactory factory, Gson engine, Type keyType, TypeAdapter keyAdapter, Type valueType, TypeAdapter valueAdapter, ObjectConstructor constructor) {
        this.keyAdapter = keyAdapter;
        this.valueAdapter = valueAdapter;
        this.constructor = constructor;
    }

    @Override
    public Map<Object, Object> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Map<Object, Object> map = (Map<Object, Object>) constructor.construct();
        in.beginObject();
        while (in.hasNext()) {
            // Lets the key adapter read the name as a string value, so {"1":"a"} with a number key
            // adapter gives key 1.
            JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
            Object key = keyAdapter.read(in);
            // put returns the earlier value when the key was already mapped to a non-null value,
            // which makes the repeat an error.
            if (map.put(key, valueAdapter.read(in)) != null) {
                throw new JsonSyntaxException("duplicate key: " + key);
            }
        }
        in.endObject();
        return map;
    }

    @Override
    public void write(JsonWriter out, Map<Object, Object> map) throws IOException {
        if (map == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            out.name(String.valueOf(entry.getKey()));
            valueAdapter.write(out, entry.getValue());
        }
        out.endObject();
    }
}
