package com.android.launcher3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Writes a drawer folder or tab as JSON: its title, tab ids, whether it is the work tab, and its
 * apps by component name.
 */
public final class DrawerFolderSerializer implements JsonSerializer<DrawerFolderInfo> {
    @Override
    public JsonElement serialize(DrawerFolderInfo folder, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // toString turns any title into plain text; a null title is written as JSON null.
        json.addProperty("title", folder.title == null ? null : folder.title.toString());
        json.addProperty("tabId", folder.tabId);
        json.addProperty("tabIdForFolder", folder.tabIdForFolder);
        // Written for folders too, though the reader keeps it only for tabs.
        json.addProperty("isWorkItem", folder.isWorkItem);
        JsonArray contents = new JsonArray();
        // Only component names are stored, so the reader rebuilds each item from its name alone.
        for (ShortcutInfo item : folder.contents) contents.add(item.componentName);
        json.add("contents", contents);
        return json;
    }
}
