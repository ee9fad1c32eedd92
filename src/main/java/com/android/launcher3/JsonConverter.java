package com.android.launcher3;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Turns objects into JSON and back, with the adapters its builder was given. */
public final class JsonConverter {
    public final Gson gson;

    public JsonConverter(Gson gson) {
        this.gson = gson;
    }

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
