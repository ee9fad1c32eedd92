/*
 * Turns one JSON object back into a DrawerFolderInfo, field by field. Its contents become
 * ShortcutInfo entries that carry only a component name.
 */
package com.android.launcher3;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Reads what {@link DrawerFolderSerializer} wrote: kind 0 a drawer folder, kind 1 a tab. A title is
 * required; a missing id is 0.
 */
public final class DrawerFolderDeserializer implements JsonDeserializer<DrawerFolderInfo> {
    public final int kind;

    public DrawerFolderDeserializer(int kind) {
        this.kind = kind;
    }

    @Override
    public DrawerFolderInfo deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        JsonObject json = element.getAsJsonObject();
        DrawerFolderInfo folder = new DrawerFolderInfo();
        // Gson's get returns null for a missing key, so a missing title fails on this line.
        folder.title = json.get("title").getAsString();
        folder.tabId = json.has("tabId") ? json.get("tabId").getAsInt() : 0;
        folder.tabIdForFolder = json.has("tabIdForFolder") ? json.get("tabIdForFolder").getAsInt() : 0;
        // Only kind 1 reads the work flag. Kind 0 leaves it false even when the JSON holds true.
        folder.isWorkItem = kind == 1 && json.has("isWorkItem") && json.get("isWorkItem").getAsBoolean();
        if (json.has("contents")) {
            for (JsonElement name : json.getAsJsonArray("contents")) {
                ShortcutInfo item = new ShortcutInfo();
                // A JSON null keeps its place as an item with a null component name, so the list
                // matches the stored array's length and order.
                item.componentName = name.isJsonNull() ? null : name.getAsString();
                folder.contents.add(item);
            }
        }
        return folder;
    }
}
