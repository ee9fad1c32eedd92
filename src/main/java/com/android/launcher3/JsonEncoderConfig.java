package com.android.launcher3;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.util.HashMap;
import java.util.Map;

/** The encoders that turn objects into JSON, by class, with the one for the other classes. */
public final class JsonEncoderConfig {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    /**
     * Null means no fallback; JsonOutputWriter registers it only when it is set.
     */
    public ObjectEncoder<Object> fallbackEncoder;
    /**
     * False by default, so null values are written unless this is set.
     */
    public boolean ignoreNulls;
}
