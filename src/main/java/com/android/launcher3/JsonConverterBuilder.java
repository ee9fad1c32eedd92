package com.android.launcher3;

import com.google.gson.GsonBuilder;

import projekt.launcher.providers.DrawerFolderInfo;

/** Builds a {@link JsonConverter} that reads and writes drawer folders and tabs. */
public final class JsonConverterBuilder {
    final GsonBuilder builder = new GsonBuilder();

    public JsonConverterBuilder addAdapter(DrawerTypeAdapter adapter) {
        builder.registerTypeAdapter(DrawerFolderInfo.class, adapter);
        return this;
    }

    public JsonConverterBuilder addSerializer(DrawerFolderSerializer serializer) {
        builder.registerTypeAdapter(DrawerFolderInfo.class, serializer);
        return this;
    }

    public JsonConverter build() {
        return new JsonConverter(builder.create());
    }
}
