package com.android.launcher3;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes values as JSON to {@link #out}, through Firebase's JSON encoder with the given encoders. */
public final class JsonOutputWriter {
    public final Writer out;
    final JsonDataEncoderBuilder encoders = new JsonDataEncoderBuilder();

    public JsonOutputWriter(Writer out, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean ignoreNulls) {
        this.out = out;
        // The raw casts are needed because the maps hold wildcard types that the builder's generic
        // register method can't take as they are.
        objectEncoders.forEach((type, encoder) -> encoders.registerEncoder((Class) type, (ObjectEncoder) encoder));
        valueEncoders.forEach((type, encoder) -> encoders.registerEncoder((Class) type, (ValueEncoder) encoder));
        // With no fallback, how a class without an encoder is handled is left to the builder's
        // default.
        if (fallbackEncoder != null) encoders.registerFallbackEncoder(fallbackEncoder);
        encoders.ignoreNullValues(ignoreNulls);
    }

    public void writeValue(Object value) throws IOException {
        // A new encoder is built for each value, so the builder's settings at the time of the call
        // apply.
        encoders.build().encode(value, out);
    }

    /** The encoder closes what it opened as each value ends: nothing is left to close. */
    public void finish() {
    }
}
